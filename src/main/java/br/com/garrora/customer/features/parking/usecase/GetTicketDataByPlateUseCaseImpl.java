/*
 * Looks up ticket data by vehicle plate: makeTicketDataRequestForPlateNum passes plate, benefitId
 * and the continuation, in that order and unchecked, to ParkingRepository.getTicketDataByPlate and
 * returns its result or the coroutine suspension marker untouched.
 */
package br.com.garrora.customer.features.parking.usecase;

import br.com.garrora.customer.features.parking.data.ParkingRepository;
import br.com.garrora.customer.features.parking.domain.TicketDataDomain;
import kotlin.coroutines.Continuation;


/**
 * Delegates to its ParkingRepository; the constructor does not reject null.
 */
public final class GetTicketDataByPlateUseCaseImpl implements GetTicketDataByPlateUseCase {
    public final ParkingRepository repository;

    public GetTicketDataByPlateUseCaseImpl(ParkingRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object makeTicketDataRequestForPlateNum(String plate, String benefitId, Continuation<? super TicketDataDomain> continuation) {
        return this.repository.getTicketDataByPlate(plate, benefitId, continuation);
    }
}
