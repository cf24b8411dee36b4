/*
 * Exposes the parking price table as a Kotlin suspending call: the caller's continuation goes
 * straight to ParkingRepository.getParkingPriceTable, so the repository's result, or the coroutine
 * suspension marker, returns to the caller unchanged.
 */
package br.com.garrora.customer.features.parking.usecase;

import br.com.garrora.customer.features.parking.data.ParkingRepository;
import br.com.garrora.customer.features.parking.domain.ParkingPriceTableDomain;
import kotlin.coroutines.Continuation;


/**
 * Delegates to its ParkingRepository; the constructor does not reject null.
 */
public final class GetParkingPriceTableUseCaseImpl implements GetParkingPriceTableUseCase {
    public final ParkingRepository repository;

    public GetParkingPriceTableUseCaseImpl(ParkingRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object getParkingPriceTable(Continuation<? super ParkingPriceTableDomain> continuation) {
        return this.repository.getParkingPriceTable(continuation);
    }
}
