/*
 * Holds the tracking repository it is given as a public final field and defines no tracking calls.
 */
package br.com.garrora.customer.designsystem.components.benefits.section.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class HomeBenefitsSectionTracking {
    public final TrackingRepository tracking;

    public HomeBenefitsSectionTracking(TrackingRepository tracking) {
        this.tracking = tracking;
    }
}
