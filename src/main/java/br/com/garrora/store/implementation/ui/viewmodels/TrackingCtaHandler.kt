/*
 * Reports a TrackingCTA action by sending a TrackingCTAEvent through the view model's _events,
 * with the action's label first and its store second.
 */
package br.com.garrora.store.implementation.ui.viewmodels

import br.com.garrora.store.implementation.ui.actions.Action
import br.com.garrora.store.implementation.ui.actions.ActionTracking
import br.com.garrora.store.implementation.ui.events.AllosStoreTrackingEvents

class TrackingCtaHandler(private val model: AllosStoreCatalogViewModel, private val action: Action){
    suspend operator fun invoke() {
        // invoke is suspend, so it has to be called from a coroutine.
        model._events.send(
            AllosStoreTrackingEvents.TrackingCTAEvent(
                (action as ActionTracking.TrackingCTA).label,
                (action as ActionTracking.TrackingCTA).store
            )
        )
    }
}
