/*
 * Gives sign-up screens a clickCTA call that hands the CTA text and source, in the same order, to
 * TrackingRepository.clickCta. The repository field is public, and SignUpTrackingViewModel calls
 * it directly.
 */
package br.com.garrora.signup.implementation.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

/**
 * Wraps a TrackingRepository.
 */
public final class SignUpTracking {
    public final TrackingRepository tracking;

    public SignUpTracking(TrackingRepository tracking) {
        this.tracking = tracking;
    }

    public final void clickCTA(String ctaText, String source) {
        tracking.clickCta(ctaText, source);
    }
}
