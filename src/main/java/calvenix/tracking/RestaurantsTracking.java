/*
 * Keeps the TrackingRepository passed to the constructor in a public final field.
 */
package calvenix.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class RestaurantsTracking {
    public final TrackingRepository tracking;

    public RestaurantsTracking(TrackingRepository tracking) {
        this.tracking = tracking;
    }
}
