/*
 * Tracking holder for the benefit level section that keeps the repository passed to its
 * constructor. It sends no events itself.
 */
package co.callarel.customer.widget.implementation.allosbenefitlevelsection.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class AllosBenefitLevelTracking {
    public final TrackingRepository tracking;

    public AllosBenefitLevelTracking(TrackingRepository tracking) {
        this.tracking = tracking;
    }
}
