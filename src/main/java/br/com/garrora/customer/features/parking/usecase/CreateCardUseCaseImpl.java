/*
 * Stores the ParkingRepository given to its constructor in a public final field; no methods are
 * declared here.
 */
package br.com.garrora.customer.features.parking.usecase;

import br.com.garrora.customer.features.parking.data.ParkingRepository;

public final class CreateCardUseCaseImpl implements CreateCardUseCase {
    public final ParkingRepository repository;

    public CreateCardUseCaseImpl(ParkingRepository repository) {
        this.repository = repository;
    }
}
