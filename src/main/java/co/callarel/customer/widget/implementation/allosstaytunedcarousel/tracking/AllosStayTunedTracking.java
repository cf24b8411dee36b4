/*
 * Keeps the TrackingRepository given at construction in a public final field and declares no other
 * members.
 */
package co.callarel.customer.widget.implementation.allosstaytunedcarousel.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class AllosStayTunedTracking {
    public final TrackingRepository tracking;

    public AllosStayTunedTracking(TrackingRepository tracking) {
        this.tracking = tracking;
    }
}
