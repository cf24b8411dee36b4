/*
 * Renders BenefitStatus by passing all nine inputs through by name, so the order of its parameters
 * is free. The help button's window bounds arrive through helpButtonPosition, and clicks arrive
 * through onClickHelpButton. Both callbacks are passed on unchanged.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Rect

@Composable
private fun BenefitStatusSlot(
    clientCategory: String,
    loading: Boolean,
    id: Int,
    progressMoneyTitle: String,
    progressMoneyValue: Float,
    progressPurchaseTitle: String,
    progressPurchaseValue: Float,
    helpButtonPosition: (Rect) -> Unit,
    onClickHelpButton: () -> Unit,
) {
    BenefitStatus(
        clientCategory = clientCategory,
        loading = loading,
        id = id,
        progressMoneyTitle = progressMoneyTitle,
        progressMoneyValue = progressMoneyValue,
        progressPurchaseTitle = progressPurchaseTitle,
        progressPurchaseValue = progressPurchaseValue,
        helpButtonPosition = helpButtonPosition,
        onClickHelpButton = onClickHelpButton,
    )
}
