package br.com.garrora.restaurants.implementation.tracking

import androidx.lifecycle.ViewModel
import br.com.garrora.customer.tracking.shared.model.Event

/**
 * Keeps the tracking wrapper for as long as this ViewModel lives; each action becomes one event.
 */
class RestaurantsTrackingViewModel(
    @JvmField val restaurantsTracking: RestaurantsTracking
) : ViewModel() {

    operator fun invoke(action: RestaurantsTrackingAction) {
        restaurantsTracking.sendEvent(action.toEvent())
    }
}
