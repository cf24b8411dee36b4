/*
 * Pauses scanning only while the bottom sheet flag is set; otherwise nothing happens.
 */
package br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui.allos

import androidx.compose.runtime.MutableState

suspend fun pauseScanIfSheetShown(
    showBottomSheet: MutableState<Boolean>,
    pauseScan: () -> Unit,
) {
    if (showBottomSheet.value) {
        pauseScan()
    }
}
