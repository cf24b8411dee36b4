package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.tagging;

import br.com.garrora.customer.tracking.implementation.data.TrackingRepositoryImpl;
import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class BenefitLevelTracking {
    public final TrackingRepository tracking;

    public BenefitLevelTracking(TrackingRepository tracking) {
        this.tracking = tracking;
    }

    /**
     * Only works when tracking is a TrackingRepositoryImpl; another implementation throws
     * ClassCastException.
     */
    public final void clickCTA(String cta) {
        ((TrackingRepositoryImpl) tracking).clickCta(cta, "nivel-beneficios");
    }
}
