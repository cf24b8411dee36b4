/*
 * Wraps a composable call on ui as a value. classId 0 draws the store's action buttons, and any
 * other value draws its contact options. Both receive the catalog action callback.
 */
package br.com.garrora.store.implementation.ui.components

import androidx.compose.runtime.Composable
import br.com.garrora.store.implementation.ui.model.AllosStoreUi

class AllosStoreStoreActionButtonsLambda(
    private val ui: AllosStoreUi,

    private val store: AllosStoreUi,
    private val storeCatalogAction: (String) -> Unit,

    private val classId: Int,
) {
    @Composable
    operator fun invoke() = when (classId) {
        0 -> ui.StoreActionButtons(store, storeCatalogAction)
        else -> ui.StoreContactOptions(store, storeCatalogAction)
    }
}
