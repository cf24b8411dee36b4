/*
 * Forwards each CTA click to the tracking repository, always passing the same fixed label
 * alongside the given CTA text.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.tagging;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class BenefitLevelTracking {
    public final TrackingRepository tracking;

    public BenefitLevelTracking(TrackingRepository tracking) {
        this.tracking = tracking;
    }

    public final void clickCTA(String cta) {
        tracking.clickCta(cta, "nivel-beneficios");
    }
}
