/*
 * Holds a receipt and its click callbacks and, when invoked from composition, picks which
 * composable renders them. When showContainer is true it uses
 * PurchaseReceiptHistoryDetailContainer, otherwise PurchaseReceiptHistoryDetail. Both get the same
 * three arguments, and onCopyClick defaults to NoOpCopyClick.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.detail

import androidx.compose.runtime.Composable

import br.com.garrora.customer.model.benefit.BenefitReceipt

class PurchaseReceiptHistoryDetailContent(
    private val benefitReceipt: BenefitReceipt,
    private val onCopyClick: (String) -> Unit = NoOpCopyClick,
    private val sendStatusEventClick: () -> Unit,
    private val showContainer: Boolean
) {
    @Composable
    operator fun invoke() {
        if (showContainer) PurchaseReceiptHistoryDetailContainer(
            benefitReceipt, onCopyClick, sendStatusEventClick
        ) else PurchaseReceiptHistoryDetail(
            benefitReceipt, onCopyClick, sendStatusEventClick
        )
    }
}
