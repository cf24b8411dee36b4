/*
 * Stores the ParkingRepository given to its constructor in a public final field, with no null
 * check and no methods of its own.
 */
package br.com.garrora.customer.features.parking.usecase;

import br.com.garrora.customer.features.parking.data.ParkingRepository;

public final class GetListSavedCardUseCaseImpl implements GetListSavedCardUseCase {
    public final ParkingRepository repository;

    public GetListSavedCardUseCaseImpl(ParkingRepository repository) {
        this.repository = repository;
    }
}
