/*
 * ViewModel that holds a BenefitNavigation from its constructor and a mutable Benefit assigned
 * from outside.
 */
package br.com.garrora.customer.features.benefits.promotion.searchcep;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import br.com.garrora.customer.model.benefit.Benefit;
import br.com.garrora.navigation.BenefitNavigation;

public final class BenefitsPromotionSearchCEPViewModel extends ViewModel {
    /**
     * Null until a caller assigns it; readers must handle the unset case.
     */
    public Benefit benefit;
    public final BenefitNavigation benefitNavigation;

    public BenefitsPromotionSearchCEPViewModel(BenefitNavigation benefitNavigation, Context context) {
        this.benefitNavigation = benefitNavigation;
    }
}
