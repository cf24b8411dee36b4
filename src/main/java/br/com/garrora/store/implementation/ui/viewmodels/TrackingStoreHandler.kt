/*
 * Reports a TrackingStore action by sending a TrackingStoreEvent that wraps the action's store
 * through the view model's _events.
 */
package br.com.garrora.store.implementation.ui.viewmodels

import br.com.garrora.store.implementation.ui.actions.Action
import br.com.garrora.store.implementation.ui.actions.ActionTracking
import br.com.garrora.store.implementation.ui.events.AllosStoreTrackingEvents

class TrackingStoreHandler(private val model: AllosStoreCatalogViewModel, private val action: Action){

    /**
     * Callers must run this inside a coroutine, because invoke is declared suspend.
     */
    suspend operator fun invoke() {
        model._events.send(
            AllosStoreTrackingEvents.TrackingStoreEvent((action as ActionTracking.TrackingStore).store)
        )
    }
}
