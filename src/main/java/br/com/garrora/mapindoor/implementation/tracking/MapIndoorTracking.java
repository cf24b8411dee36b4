/*
 * Holds the tracking repository that MapIndoorTrackingViewModel reads to send its events.
 */
package br.com.garrora.mapindoor.implementation.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class MapIndoorTracking {

    public final TrackingRepository tracking;

    public MapIndoorTracking(TrackingRepository tracking) {
        this.tracking = tracking;
    }
}
