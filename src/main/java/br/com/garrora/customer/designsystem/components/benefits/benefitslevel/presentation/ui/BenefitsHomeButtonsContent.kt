/*
 * Renders BenefitsHomeButtons, passing the loading flag and both click callbacks through by name,
 * unchanged.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui

import androidx.compose.runtime.Composable

@Composable
private fun BenefitsHomeButtonsContent(
    loading: Boolean,
    onClickBenefits: () -> Unit,
    onClickOpenReceiptHistory: () -> Unit,
) {
    BenefitsHomeButtons(
        loading = loading,
        onClickBenefits = onClickBenefits,
        onClickOpenReceiptHistory = onClickOpenReceiptHistory
    )
}
