/*
 * Holds the TrackingRepository that the menu view model sends its click events through.
 */
package br.com.garrora.customer.features.home.othersmenu.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class MenuTracking {

    public final TrackingRepository tracking;
    public MenuTracking(TrackingRepository tracking) {
        this.tracking = tracking;
    }
}
