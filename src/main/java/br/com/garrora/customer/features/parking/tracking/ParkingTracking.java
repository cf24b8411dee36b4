/*
 * Wraps the shared TrackingRepository for the parking feature: clickCTA forwards a CTA name, and
 * ParkingTrackingViewModel reads the public repository field directly for screen views.
 */
package br.com.garrora.customer.features.parking.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class ParkingTracking {
    public final TrackingRepository tracking;

    public ParkingTracking(TrackingRepository trackingRepository) {
        this.tracking = trackingRepository;
    }

    /**
     * Always tags the event with "estacionamento".
     */
    public final void clickCTA(String name) {
        this.tracking.clickCta(name, "estacionamento");
    }
}
