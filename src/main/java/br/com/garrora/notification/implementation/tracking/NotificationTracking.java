/*
 * Holds the TrackingRepository that notification tracking works with; it is set once in the
 * constructor and never reassigned.
 */
package br.com.garrora.notification.implementation.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class NotificationTracking {
    public final TrackingRepository tracking;

    public NotificationTracking(final TrackingRepository tracking) {
        this.tracking = tracking;
    }
}
