package br.com.garrora.costumer.features.benefits.implementation.rules.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import br.com.garrora.costumer.features.benefits.shared.navigation.NewBenefitNavigation;

/**
 * Holds no state, so every instance behaves the same.
 */
public final class NewBenefitNavigationImpl implements NewBenefitNavigation {
    public NewBenefitNavigationImpl() {
    }

    // Opened by name until BenefitRulesListActivity compiles.
    @Override
    public void openBenefitRulesListActivity(Context context) {
        Intent intent = new Intent().setClassName(context, "br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.BenefitRulesListActivity");
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
