/*
 * Returns a callback that closes the department filter sheet without changing any filter state.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun storesSessionDepartmentFilterHideInvoked(
    coroutineScope: CoroutineScope,
    departmentFilterModalState: ModalBottomSheetState
): () -> Unit = {
    coroutineScope.launch {
        // hide suspends while the sheet animates, so it runs in a coroutine launched on the given
        // scope.
        departmentFilterModalState.hide()
    }
}
