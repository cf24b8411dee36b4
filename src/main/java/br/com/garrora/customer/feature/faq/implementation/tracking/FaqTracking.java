/*
 * Keeps the TrackingRepository it receives in a public final field and defines no methods.
 */
package br.com.garrora.customer.feature.faq.implementation.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class FaqTracking {
    public final TrackingRepository tracking;

    public FaqTracking(TrackingRepository trackingRepository) {
        this.tracking = trackingRepository;
    }
}
