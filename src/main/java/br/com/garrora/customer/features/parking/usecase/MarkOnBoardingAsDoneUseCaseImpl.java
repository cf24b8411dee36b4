package br.com.garrora.customer.features.parking.usecase;

import br.com.garrora.customer.features.parking.data.ParkingRepository;

/**
 * Only stores its ParkingRepository; the constructor does not reject null.
 */
public final class MarkOnBoardingAsDoneUseCaseImpl implements MarkOnBoardingAsDoneUseCase {
    public final ParkingRepository repository;

    public MarkOnBoardingAsDoneUseCaseImpl(ParkingRepository repository) {
        this.repository = repository;
    }
}
