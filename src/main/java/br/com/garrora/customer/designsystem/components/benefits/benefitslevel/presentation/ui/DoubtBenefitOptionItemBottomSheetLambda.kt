/*
 * Wraps OptionItemBottomSheet in a composable lambda capturing icon and text, so the item draws
 * only when invoked.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui

import androidx.compose.runtime.Composable

fun DoubtBenefitOptionItemBottomSheetLambda(icon: Int, text: Int):
        @Composable () -> Unit =
    @Composable { OptionItemBottomSheet(icon = icon, text = text) }
