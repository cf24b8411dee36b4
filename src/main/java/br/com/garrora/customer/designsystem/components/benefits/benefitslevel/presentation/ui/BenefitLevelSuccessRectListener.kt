/*
 * Supplies a Rect callback that ignores the bounds it receives.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui

import androidx.compose.ui.geometry.Rect

fun BenefitLevelSuccessRectListener(): (Rect) -> Unit = { _ ->
}
