/*
 * Holds one repository reference, set once at construction, which ReceiptTrackingViewModel reaches
 * through to send events and screen views.
 */
package br.com.garrora.customer.features.benefits.receipt.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

/**
 * Wraps the tracking repository.
 */
public final class ReceiptTracking {
    public final TrackingRepository tracking;

    public ReceiptTracking(TrackingRepository tracking) {
        this.tracking = tracking;
    }
}
