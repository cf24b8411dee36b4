/*
 * Exposes a HomeBenefitsSectionTracking as a public final field of an Android ViewModel, adding no
 * behaviour of its own.
 */
package br.com.garrora.customer.designsystem.components.benefits.section.tracking;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel for Home Benefits Section tracking
 */
public final class HomeBenefitsSectionTrackingViewModel extends ViewModel {
    public final HomeBenefitsSectionTracking tracking;

    public HomeBenefitsSectionTrackingViewModel(HomeBenefitsSectionTracking tracking) {
        this.tracking = tracking;
    }
}
