/*
 * Stores the ParkingRepository passed to its constructor, unchecked for null, in a public final
 * field; no methods are declared here.
 */
package br.com.garrora.customer.features.parking.usecase;

import br.com.garrora.customer.features.parking.data.ParkingRepository;

public final class PaymentTicketAsyncUseCaseImpl implements PaymentTicketAsyncUseCase {
    public final ParkingRepository repository;

    public PaymentTicketAsyncUseCaseImpl(ParkingRepository parkingRepository) {
        this.repository = parkingRepository;
    }
}
