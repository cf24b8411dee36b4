/*
 * Suspends while the sheet state moves to shown when showSheet is true, or to hidden otherwise, so
 * it must be called from a coroutine.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.material.ModalBottomSheetState

suspend fun showOrHideGarroRaModalBottomSheet(
    showSheet: Boolean,
    modalBottomSheetState: ModalBottomSheetState
) {
    if (showSheet) {
        modalBottomSheetState.show()
    } else {
        modalBottomSheetState.hide()
    }
}
