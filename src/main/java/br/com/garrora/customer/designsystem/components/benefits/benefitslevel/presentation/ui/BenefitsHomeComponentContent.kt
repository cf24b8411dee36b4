/*
 * Renders BenefitsHomeComponent by passing all twelve inputs through positionally, so the order
 * here must match its parameter order exactly. onClickHelpButton, onClickBenefits and
 * onClickOpenReceiptHistory all have type () -> Unit. If two of them were swapped, the code would
 * still compile and the wrong handlers would run.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect


@Composable
private fun BenefitsHomeComponentContent(
    modifier: Modifier,
    loading: Boolean,
    id: Int,
    clientCategory: String,
    progressMoneyTitle: String,
    progressMoneyValue: Float,
    progressPurchaseTitle: String,
    progressPurchaseValue: Float,
    onClickHelpButton: () -> Unit,
    onClickBenefits: () -> Unit,
    helpButtonPosition: (Rect) -> Unit,
    onClickOpenReceiptHistory: () -> Unit,
) {
    BenefitsHomeComponent(
        modifier,
        loading,
        id,
        clientCategory,
        progressMoneyTitle,
        progressMoneyValue,
        progressPurchaseTitle,
        progressPurchaseValue,
        onClickHelpButton,
        onClickBenefits,
        helpButtonPosition,
        onClickOpenReceiptHistory
    )
}
