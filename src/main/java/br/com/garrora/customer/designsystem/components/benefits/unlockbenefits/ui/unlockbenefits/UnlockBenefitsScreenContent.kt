/*
 * Public wrapper that passes the design-system flag straight to UnlockBenefitsScreen, adding
 * nothing else.
 */
package br.com.garrora.customer.designsystem.components.benefits.unlockbenefits.ui.unlockbenefits

import androidx.compose.runtime.Composable

@Composable
fun UnlockBenefitsScreenContent(
    isNewDesignSystemEnabled: Boolean,
) {
    UnlockBenefitsScreen(isNewDesignSystemEnabled)
}
