package br.com.garrora.customer.features.parking.tracking;

import br.com.garrora.customer.tracking.implementation.data.TrackingRepositoryImpl;
import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class ParkingTracking {
    public final TrackingRepository tracking;

    public ParkingTracking(TrackingRepository trackingRepository) {
        this.tracking = trackingRepository;
    }

    /**
     * Always tags the event with "estacionamento"; the cast makes any other TrackingRepository
     * implementation throw ClassCastException.
     */
    public final void clickCTA(String name) {
        ((TrackingRepositoryImpl) this.tracking).clickCta(name, "estacionamento");
    }
}
