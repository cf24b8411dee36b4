/*
 * Holds the remote config use case for the parking and wifi section in a public field that is set
 * once at construction; it has no other logic.
 */
package br.com.garrora.customer.features.home.components.parkingandwifi.core.data.repository;

import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class ParkingAndWifiRepository {
    public final RemoteConfigUseCase remoteConfigFacade;

    public ParkingAndWifiRepository(RemoteConfigUseCase remoteConfigFacade) {
        this.remoteConfigFacade = remoteConfigFacade;
    }
}
