/*
 * Wraps a TrackingRepository in a public field, which AllosShortcutNavigationImpl calls clickCta
 * on directly.
 */
package co.callarel.customer.widget.implementation.alloshortcutscarousel.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class AllosParkingAndWifiTracking {
    public final TrackingRepository tracking;

    public AllosParkingAndWifiTracking(TrackingRepository tracking) {
        this.tracking = tracking;
    }
}
