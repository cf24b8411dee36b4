/*
 * Lifecycle-scoped Android ViewModel that only exposes the RestaurantsTracking passed to its
 * constructor; it adds no behavior of its own.
 */
package br.com.garrora.restaurants.implementation.tracking;

import androidx.lifecycle.ViewModel;

public final class RestaurantsTrackingViewModel extends ViewModel {

    public final RestaurantsTracking restaurantsTracking;

    public RestaurantsTrackingViewModel(RestaurantsTracking restaurantsTracking) {
        this.restaurantsTracking = restaurantsTracking;
    }
}
