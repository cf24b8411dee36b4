/*
 * Holds five callbacks so that the SentReceiptNoException composable can be shown later through
 * one invoke call that takes no arguments.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

import androidx.compose.runtime.Composable

class SentReceiptNoExceptionContent(
    private val successSendEvent: () -> Unit,
    private val closeButton: () -> Unit,
    private val sendReceipt: () -> Unit,
    private val navigateToReceiptHistory: () -> Unit,
    private val checkToShowProfileIncrementModal: () -> Unit,
) {
    /**
     * Passes the stored lambdas on by name, so each call uses the ones captured at construction.
     */
    @Composable
    operator fun invoke() =
        SentReceiptNoException(
            successSendEvent = successSendEvent,
            closeButton = closeButton,
            sendReceipt = sendReceipt,
            navigateToReceiptHistory = navigateToReceiptHistory,
            checkToShowProfileIncrementModal = checkToShowProfileIncrementModal,
        )
}
