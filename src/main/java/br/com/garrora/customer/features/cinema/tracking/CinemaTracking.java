/*
 * Wraps a TrackingRepository for the cinema feature in a public field and adds no behaviour of its
 * own.
 */
package br.com.garrora.customer.features.cinema.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class CinemaTracking {
    public final TrackingRepository tracking;

    public CinemaTracking(TrackingRepository tracking) {
        this.tracking = tracking;
    }
}
