package co.callarel.customer.benefits.widget.implementation.homecaroussel.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

/**
 * Wraps the tracking repository given at construction; the field is final.
 */
public final class AllosHomeBenefitsSectionTracking {

    public final TrackingRepository tracking;

    public AllosHomeBenefitsSectionTracking(TrackingRepository tracking) {
        this.tracking = tracking;
    }
}
