/*
 * Holds the TrackingRepository passed to its constructor in a public final field and adds no logic
 * of its own.
 */
package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class AllosRestaurantsTracking {

   public final TrackingRepository tracking;

    public AllosRestaurantsTracking(TrackingRepository tracking) {
        this.tracking = tracking;
    }
}
