package br.com.garrora.restaurants.implementation.tracking;

import br.com.garrora.customer.tracking.implementation.domain.TrackingUseCaseImpl;
import br.com.garrora.customer.tracking.shared.domain.TrackingUseCase;
import br.com.garrora.customer.tracking.shared.model.Event;

public final class RestaurantsTracking {
    public final TrackingUseCase trackingUseCase;

    public RestaurantsTracking(TrackingUseCase trackingUseCase) {
        this.trackingUseCase = trackingUseCase;
    }

    /**
     * Only works when the use case is a TrackingUseCaseImpl; any other implementation throws
     * ClassCastException here.
     */
    public final void sendEvent(Event event) {
        ((TrackingUseCaseImpl) this.trackingUseCase).trackingRepository.sendEvent(event);
    }
}
