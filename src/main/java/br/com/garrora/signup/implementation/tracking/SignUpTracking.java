package br.com.garrora.signup.implementation.tracking;

import br.com.garrora.customer.tracking.implementation.data.TrackingRepositoryImpl;
import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

/**
 * Wraps a TrackingRepository that must be a TrackingRepositoryImpl at runtime.
 */
public final class SignUpTracking {
    public final TrackingRepository tracking;

    public SignUpTracking(TrackingRepository tracking) {
        this.tracking = tracking;
    }

    /**
     * Any other TrackingRepository implementation makes this cast throw ClassCastException.
     */
    public final void clickCTA(String ctaText, String source) {
        ((TrackingRepositoryImpl) tracking).clickCta(ctaText, source);
    }
}
