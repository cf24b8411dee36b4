/*
 * Holds the parking and wifi repository in a public field that is set once at construction, for
 * use by the domain layer; it adds no logic.
 */
package br.com.garrora.customer.features.home.components.parkingandwifi.core.domain.usecase;

import br.com.garrora.customer.features.home.components.parkingandwifi.core.data.repository.ParkingAndWifiRepository;

public final class ParkingAndWifiUseCase {
    public final ParkingAndWifiRepository repository;

    public ParkingAndWifiUseCase(ParkingAndWifiRepository repository) {
        this.repository = repository;
    }
}
