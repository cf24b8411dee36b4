/*
 * Holds the TrackingRepository that HomeTrackingViewModel reaches through the public tracking
 * field to record screen views.
 */
package br.com.garrora.customer.features.home.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class HomeTracking {
    public final TrackingRepository tracking;

    public HomeTracking(TrackingRepository tracking) {
        this.tracking = tracking;
    }
}
