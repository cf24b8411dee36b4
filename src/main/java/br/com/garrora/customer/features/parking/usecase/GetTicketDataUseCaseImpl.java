/*
 * Looks up ticket data by ticket id: getTicketData hands ticketId, benefitId and the continuation,
 * in that order and unchecked, to ParkingRepository.getTicketData and returns its result or the
 * coroutine suspension marker as is.
 */
package br.com.garrora.customer.features.parking.usecase;

import br.com.garrora.customer.features.parking.data.ParkingRepository;
import br.com.garrora.customer.features.parking.domain.TicketDataDomain;
import kotlin.coroutines.Continuation;


/**
 * Delegates to its ParkingRepository; the constructor does not reject null.
 */
public final class GetTicketDataUseCaseImpl implements GetTicketDataUseCase {
    public final ParkingRepository repository;

    public GetTicketDataUseCaseImpl(ParkingRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object getTicketData(String ticketId, String benefitId, Continuation<? super TicketDataDomain> continuation) {
        return this.repository.getTicketData(ticketId, benefitId, continuation);
    }
}
