/*
 * Sends the single OpenFilter event to the view model's events stream.
 */
package br.com.garrora.store.implementation.ui.viewmodels

import br.com.garrora.store.implementation.ui.events.AllosStoreEvents.OpenFilter

internal suspend fun AllosStoreCatalogViewModel.sendOpenFilter() {
    _events.send(OpenFilter.INSTANCE)
}
