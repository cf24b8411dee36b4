/*
 * Holds five callbacks and a classId and, when invoked from a composable context, renders one of
 * two sent-receipt screens. Both screens receive the same callbacks in the same order.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

import androidx.compose.runtime.Composable
import coil.util.AllosSentReceiptScreen
import unnamed.SentReceiptScreen

internal class SentReceiptScreen1(
    private val successSendEvent: () -> Unit,
    private val closeButton: () -> Unit,
    private val sendReceipt: () -> Unit,
    private val navigateToReceiptHistory: () -> Unit,
    private val checkToShowProfileIncrementModal: () -> Unit,
    private val classId: Int,
) {
    @Composable
    operator fun invoke() {
        // Only classId 0 selects SentReceiptScreen; every other value, including negatives,
        // renders AllosSentReceiptScreen.
        when (classId) {
            0 -> SentReceiptScreen(successSendEvent, closeButton, sendReceipt, navigateToReceiptHistory, checkToShowProfileIncrementModal)
            else -> AllosSentReceiptScreen(successSendEvent, closeButton, sendReceipt, navigateToReceiptHistory, checkToShowProfileIncrementModal)
        }
    }
}
