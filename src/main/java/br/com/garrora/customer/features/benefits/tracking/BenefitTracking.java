/*
 * Forwards click and event tracking calls for the benefit features to a shared TrackingRepository.
 */
package br.com.garrora.customer.features.benefits.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;
import br.com.garrora.customer.tracking.shared.model.Event;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thin wrapper over TrackingRepository.
 */
public final class BenefitTracking {
    /**
     * Public, and BenefitTrackingViewModel mostly calls through this field directly rather than
     * through the wrapper methods.
     */
    public final TrackingRepository tracking;

    public BenefitTracking(TrackingRepository trackingRepository) {
        this.tracking = trackingRepository;
    }

    /**
     * Only section is null-checked; nameElement is passed to clickCta as given.
     */
    public final void clickCTA(String nameElement, String section) {
        Intrinsics.checkNotNullParameter(section, "section");
        this.tracking.clickCta(nameElement, section);
    }

    public final void sendEvent(Event event) {
        this.tracking.sendEvent(event);
    }
}
