/*
 * Builds the category reset handler, which calls setInvalidateExtraBundle, clears the view model's
 * selected shop category, then closes the category sheet.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun storesSessionCategoryFilterResetInvoked(
    viewModel: StoresViewModel,
    coroutineScope: CoroutineScope,
    categoryFilterModalState: ModalBottomSheetState
): () -> Unit = {
    viewModel.setInvalidateExtraBundle()
    viewModel.filterClearSelectedShopCategory()
    coroutineScope.launch {
        // Launched last, so both view-model calls have already run when the sheet starts hiding.
        categoryFilterModalState.hide()
    }
}
