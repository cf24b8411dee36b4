/*
 * Keeps the TrackingRepository passed to the constructor in one public final field.
 */
package solvilio.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class PersonalAssistantTracking {
    public final TrackingRepository tracking;

    public PersonalAssistantTracking(TrackingRepository tracking) {
        this.tracking = tracking;
    }
}
