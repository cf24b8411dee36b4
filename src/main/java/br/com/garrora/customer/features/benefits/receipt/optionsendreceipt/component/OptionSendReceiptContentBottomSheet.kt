/*
 * Builds a suspend lambda that, once launched in a coroutine scope, opens the given modal bottom
 * sheet by calling show on its state.
 */
package br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.component

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal fun showOptionSendReceiptBottomSheet(
    bottomSheetResourcesState: ModalBottomSheetState,
): suspend CoroutineScope.() -> Unit = {
    bottomSheetResourcesState.show()
}
