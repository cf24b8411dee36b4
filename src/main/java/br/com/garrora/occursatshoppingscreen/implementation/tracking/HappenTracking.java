/*
 * Holds the TrackingRepository used for happens tracking; it is set once in the constructor and
 * never reassigned.
 */
package br.com.garrora.occursatshoppingscreen.implementation.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class HappenTracking {
    public final TrackingRepository tracking;

    public HappenTracking(final TrackingRepository tracking) {
        this.tracking = tracking;
    }
}
