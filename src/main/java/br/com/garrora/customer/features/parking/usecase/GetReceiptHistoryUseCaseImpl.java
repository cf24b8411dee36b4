package br.com.garrora.customer.features.parking.usecase;

import br.com.garrora.customer.features.parking.data.ParkingRepository;

/**
 * Only stores its ParkingRepository; the constructor does not reject null.
 */
public final class GetReceiptHistoryUseCaseImpl implements GetReceiptHistoryUseCase {
    public final ParkingRepository repository;

    public GetReceiptHistoryUseCaseImpl(ParkingRepository repository) {
        this.repository = repository;
    }
}
