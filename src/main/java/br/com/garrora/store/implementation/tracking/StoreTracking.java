/*
 * Holds a tracking repository for the store feature and exposes it only as a public final field.
 */
package br.com.garrora.store.implementation.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class StoreTracking {

    public final TrackingRepository tracking;

    public StoreTracking(TrackingRepository tracking) {
        this.tracking = tracking;
    }
}
