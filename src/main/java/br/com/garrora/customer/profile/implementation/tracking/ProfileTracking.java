package br.com.garrora.customer.profile.implementation.tracking;

import br.com.garrora.customer.tracking.implementation.domain.TrackingUseCaseImpl;
import br.com.garrora.customer.tracking.shared.domain.TrackingUseCase;
import br.com.garrora.customer.tracking.shared.model.Event;

import java.util.Arrays;

import kotlin.Pair;

public final class ProfileTracking {

    public final TrackingUseCase trackingUseCase;

    public ProfileTracking(TrackingUseCase trackingUseCase) {
        this.trackingUseCase = trackingUseCase;
    }

    /**
     * The array copy keeps later changes to the caller's array out of the event. The cast requires
     * TrackingUseCaseImpl.
     */
    public final void setEvent(String event, Pair... params) {
        Event eventItem = new Event(event, Arrays.copyOf(params, params.length));
        ((TrackingUseCaseImpl) trackingUseCase).trackingRepository.sendEvent(eventItem);
    }

}
