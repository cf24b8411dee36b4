/*
 * Sends the single back-navigation event through the view model's event stream.
 */
package br.com.garrora.store.implementation.ui.viewmodels

import br.com.garrora.store.implementation.ui.events.AllosStoreEvents

suspend fun AllosStoreCatalogViewModel.handleBack() {
        _events.send(AllosStoreEvents.GoToBack.INSTANCE)
}
