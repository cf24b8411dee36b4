/*
 * Reports user interactions in the home benefits carousel to the shared tracking repository.
 */
package co.callarel.customer.benefits.widget.implementation.homecaroussel.tracking;

import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitDomain;
import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class AllosHomeBenefitsSectionTracking {

    public final TrackingRepository tracking;

    public AllosHomeBenefitsSectionTracking(TrackingRepository tracking) {
        this.tracking = tracking;
    }

    /**
     * Records the tap on a carousel card that opens the benefit's details.
     */
    public final void clickToOpenBenefitDetailsFromCarousel(AllosBenefitDomain benefit) {
        // The benefit's title becomes the CTA label and the section tag is fixed, so every
        // carousel card reports under the same location. A null benefit throws before anything is
        // tracked.
        this.tracking.clickCta(benefit.getTitle(), "vitrine-cards-home");
    }
}
