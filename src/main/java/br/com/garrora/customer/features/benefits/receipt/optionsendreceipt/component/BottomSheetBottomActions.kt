/*
 * Builds click handlers that close a ModalBottomSheetState on the given scope. The two handlers
 * differ in when onCancel runs relative to hiding the sheet.
 */
package br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.component

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lambda para esconder o BottomSheet
 * */
@ExperimentalMaterialApi
internal fun bottomSheetBottomCancelAction(
    scope: CoroutineScope,
    onCancel: () -> Unit,
    state: ModalBottomSheetState
): () -> Unit = {
    scope.launch {
        // hideBottomSheet calls onCancel first and then suspends in hide(), so both run inside the
        // launched coroutine.
        state.hideBottomSheet(onCancel)
    }
}

/**
 * Lambda para esconder o BottomSheet e em seguida chamar onCancel
 * */
@ExperimentalMaterialApi
internal fun bottomSheetBottomDismissAction(
    scope: CoroutineScope,
    onCancel: () -> Unit,
    state: ModalBottomSheetState
): () -> Unit = {
    scope.launch {
        // Only hide() is launched. onCancel runs synchronously right after launch, without waiting
        // for the sheet to finish hiding.
        state.hide()
    }
    onCancel()

}
