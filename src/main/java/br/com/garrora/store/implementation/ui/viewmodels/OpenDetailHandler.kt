/*
 * Turns an OpenDetail action into a GoToStoreDetail event that carries the action's lucName, then
 * sends it through the view model's _events.
 */
package br.com.garrora.store.implementation.ui.viewmodels

import br.com.garrora.store.implementation.ui.actions.Action
import br.com.garrora.store.implementation.ui.events.AllosStoreEvents

class OpenDetailHandler(private val model: AllosStoreCatalogViewModel, private val action: Action) {
    suspend operator fun invoke() {
        val detail = AllosStoreEvents.GoToStoreDetail((action as Action.OpenDetail).lucName)
        model._events.send(detail)
    }
}
