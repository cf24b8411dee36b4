/*
 * Holds a TrackingRepository in a final field and declares no methods of its own.
 */
package br.com.garrora.contactus.implementation.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class ContactUsTracking {

    public final TrackingRepository tracking;

    public ContactUsTracking(TrackingRepository tracking) {
        this.tracking = tracking;
    }
}
