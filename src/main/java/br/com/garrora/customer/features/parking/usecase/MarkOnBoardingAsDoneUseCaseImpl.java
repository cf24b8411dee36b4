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

    /**
     * Records that the onboarding was shown, so the parking home doesn't open it again.
     */
    @Override
    public void invoke() {
        com.orhanobut.hawk.Hawk.put("HAS_DISPLAYED_ONBOARDING", true);
    }
}
