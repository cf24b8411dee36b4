/*
 * Holds the tracking use case that UpdateViewModel reaches through to send interaction events.
 */
package br.com.garrora.appupdate.implementation.events;

import br.com.garrora.customer.tracking.shared.domain.TrackingUseCase;

public final class AppUpdateEvents {
    public final TrackingUseCase tracking;

    public AppUpdateEvents(TrackingUseCase trackingUseCase) {
        this.tracking = trackingUseCase;
    }
}
