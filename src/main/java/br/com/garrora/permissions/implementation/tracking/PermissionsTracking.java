/*
 * Holds the TrackingRepository used for permission tracking; it is set once in the constructor and
 * never reassigned.
 */
package br.com.garrora.permissions.implementation.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class PermissionsTracking {
    public final TrackingRepository tracking;

    public PermissionsTracking(final TrackingRepository tracking) {
        this.tracking = tracking;
    }
}
