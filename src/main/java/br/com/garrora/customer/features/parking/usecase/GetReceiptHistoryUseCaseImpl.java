/*
 * Fetches the parking receipt history as a Kotlin suspending call by passing the caller's
 * continuation to ParkingRepository.getReceiptHistory and returning whatever it yields, either the
 * response or the coroutine suspension marker.
 */
package br.com.garrora.customer.features.parking.usecase;

import br.com.garrora.customer.features.parking.data.ParkingRepository;
import br.com.garrora.customer.model.parking.ParkingReceiptHistoryResponse;
import kotlin.coroutines.Continuation;


/**
 * Delegates to its ParkingRepository; the constructor does not reject null.
 */
public final class GetReceiptHistoryUseCaseImpl implements GetReceiptHistoryUseCase {
    public final ParkingRepository repository;

    public GetReceiptHistoryUseCaseImpl(ParkingRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object getReceiptHistory(Continuation<? super ParkingReceiptHistoryResponse> continuation) {
        return this.repository.getReceiptHistory(continuation);
    }
}
