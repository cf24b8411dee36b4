/*
 * A ViewModel that only keeps a FaqTracking instance in a public field.
 */
package br.com.garrora.customer.feature.faq.implementation.tracking;

import androidx.lifecycle.ViewModel;

public final class FaqTrackingViewModel extends ViewModel {
    public final FaqTracking tracking;

    public FaqTrackingViewModel(FaqTracking faqTracking) {
        this.tracking = faqTracking;
    }
}
