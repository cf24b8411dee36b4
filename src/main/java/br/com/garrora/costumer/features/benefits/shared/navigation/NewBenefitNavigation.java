package br.com.garrora.costumer.features.benefits.shared.navigation;

import android.content.Context;

/**
 * Opens the benefit rules screens.
 */
public interface NewBenefitNavigation {
    void openBenefitRulesListActivity(Context context);
}
