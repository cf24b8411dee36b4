/*
 * Wraps the catalog view model so that actions and search query changes go straight to it, adding
 * no logic of its own.
 */
package br.com.garrora.store.implementation.ui.screens.catalog

import br.com.garrora.store.implementation.ui.actions.Action
import br.com.garrora.store.implementation.ui.viewmodels.AllosStoreCatalogViewModel

class AllosStoreCatalogActions(
    private val model: AllosStoreCatalogViewModel
) {
    fun onStoreCatalogAction(action: Action, ) = model.onStoreCatalogAction(action)
    fun onSearchQueryChange(query: String) = model.onSearchQueryChange(query)
}
