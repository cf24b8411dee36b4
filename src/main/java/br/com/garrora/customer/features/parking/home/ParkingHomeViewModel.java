/*
 * ViewModel that only keeps the onboarding use case it receives. It exposes that use case and adds
 * no behaviour of its own.
 */
package br.com.garrora.customer.features.parking.home;

import androidx.lifecycle.ViewModel;

import br.com.garrora.customer.features.parking.usecase.ShouldOpenOnBoardingUseCase;

public final class ParkingHomeViewModel extends ViewModel {
    public final ShouldOpenOnBoardingUseCase shouldOpenOnBoardingUseCase;

    public ParkingHomeViewModel(ShouldOpenOnBoardingUseCase shouldOpenOnBoardingUseCase) {
        this.shouldOpenOnBoardingUseCase = shouldOpenOnBoardingUseCase;
    }
}
