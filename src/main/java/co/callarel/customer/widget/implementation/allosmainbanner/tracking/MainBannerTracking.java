/*
 * Holds the TrackingRepository given to its constructor in a public final field and adds no logic
 * of its own.
 */
package co.callarel.customer.widget.implementation.allosmainbanner.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class MainBannerTracking {

    public final TrackingRepository tracking;

    public MainBannerTracking(
            TrackingRepository tracking
    ) {
        this.tracking = tracking;
    }
}
