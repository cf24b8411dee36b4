/*
 * ViewModel with one action: finishOnboarding runs the injected MarkOnBoardingAsDoneUseCase. It
 * holds no other state, and nothing here checks whether onboarding was already marked done.
 */
package br.com.garrora.customer.features.parking.onboarding;

import androidx.lifecycle.ViewModel;

import br.com.garrora.customer.features.parking.usecase.MarkOnBoardingAsDoneUseCase;

public final class ParkingOnboardingViewModel extends ViewModel {
    public final MarkOnBoardingAsDoneUseCase markOnBoardingAsDoneUseCase;

    public ParkingOnboardingViewModel(MarkOnBoardingAsDoneUseCase markOnBoardingAsDoneUseCase) {
        this.markOnBoardingAsDoneUseCase = markOnBoardingAsDoneUseCase;
    }

    public final void finishOnboarding() {
        markOnBoardingAsDoneUseCase.invoke();
    }
}
