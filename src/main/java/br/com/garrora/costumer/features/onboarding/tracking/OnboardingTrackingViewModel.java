/*
 * A ViewModel whose only state is the OnboardingTracking passed to its constructor.
 */
package br.com.garrora.costumer.features.onboarding.tracking;

import androidx.lifecycle.ViewModel;

public final class OnboardingTrackingViewModel extends ViewModel {
    public final OnboardingTracking tracking;

    public OnboardingTrackingViewModel(OnboardingTracking tracking) {
        this.tracking = tracking;
    }
}
