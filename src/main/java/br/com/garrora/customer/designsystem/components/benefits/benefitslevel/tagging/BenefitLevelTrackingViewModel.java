/*
 * Exposes a BenefitLevelTracking as a public field of an Android ViewModel and adds no logic of
 * its own.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.tagging;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel for Benefit tracking
 */
public final class BenefitLevelTrackingViewModel extends ViewModel {
    public final BenefitLevelTracking tracking;

    public BenefitLevelTrackingViewModel(BenefitLevelTracking tracking) {
        this.tracking = tracking;
    }
}
