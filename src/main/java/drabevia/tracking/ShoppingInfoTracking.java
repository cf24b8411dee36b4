/*
 * Keeps the TrackingRepository passed to the constructor in a public final field.
 */
package drabevia.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class ShoppingInfoTracking {
    public final TrackingRepository tracking;

    public ShoppingInfoTracking(TrackingRepository tracking) {
        this.tracking = tracking;
    }
}
