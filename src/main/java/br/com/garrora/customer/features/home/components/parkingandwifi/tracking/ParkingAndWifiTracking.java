/*
 * Wraps a TrackingRepository for the parking and wifi section in a public final field and has no
 * other behaviour.
 */
package br.com.garrora.customer.features.home.components.parkingandwifi.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class ParkingAndWifiTracking {
    public final TrackingRepository tracking;

    public ParkingAndWifiTracking(TrackingRepository tracking) {
        this.tracking = tracking;
    }
}
