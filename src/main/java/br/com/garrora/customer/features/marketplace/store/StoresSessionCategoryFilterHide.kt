/*
 * Returns a callback that closes the category filter sheet without touching any filter state.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun storesSessionCategoryFilterHideInvoked(
    coroutineScope: CoroutineScope,
    categoryFilterModalState: ModalBottomSheetState
): () -> Unit = {
    coroutineScope.launch {
        // hide suspends while the sheet animates closed, so it runs inside a launched coroutine.
        categoryFilterModalState.hide()
    }
}
