/*
 * Holds one composable lambda that renders the ShareBenefitHashTagKtLambda11 layout.
 */
package br.com.garrora.customer.features.benefits.sharebenefit

import androidx.compose.runtime.Composable

object ComposableSingletonsShareBenefitHashTagKt {

    val lambda_1: @Composable () -> Unit = { ShareBenefitHashTagKtLambda11() }
}
