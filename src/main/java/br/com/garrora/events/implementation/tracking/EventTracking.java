/*
 * Thin wrapper that forwards an event name and its parameters to the tracking repository supplied
 * at construction.
 */
package br.com.garrora.events.implementation.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;
import br.com.garrora.customer.tracking.shared.model.Parameter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class EventTracking {
    public final TrackingRepository tracking;

    public EventTracking(TrackingRepository trackingRepository) {
        this.tracking = trackingRepository;
    }

    /**
     * A null parameter array throws before anything reaches the repository, while eventName is
     * passed on without a null check.
     */
    public final void sendEvent(String eventName, Parameter... parameter) {
        // The parameters are passed on as a copied array.
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        this.tracking.sendEvent(eventName, Arrays.copyOf(parameter, parameter.length));
    }
}
