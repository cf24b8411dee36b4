/*
 * Holds one TrackingRepository, set at construction in a public final field, and has no methods.
 */
package br.com.garrora.costumer.features.onboarding.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class OnboardingTracking {
    public final TrackingRepository tracking;

    public OnboardingTracking(TrackingRepository tracking) {
        this.tracking = tracking;
    }
}
