/*
 * Starts BenefitRulesListActivity from any Context through two overloads. One passes no extras;
 * the other also hands the screen a boolean flag.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.BenefitRulesListActivity;
import br.com.garrora.costumer.features.benefits.shared.navigation.NewBenefitNavigation;

public final class NewBenefitNavigationImpl implements NewBenefitNavigation {
    public NewBenefitNavigationImpl() {
    }

    @Override
    public void openBenefitRulesListActivity(Context context) {
        Intent intent = new Intent(context, BenefitRulesListActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a Context that
        // is not an Activity, such as an Application or a Service. Without the flag that launch
        // fails.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void openBenefitRulesListActivity(Context context, boolean isMyAccountClicked) {
        Intent intent = new Intent(context, BenefitRulesListActivity.class);
        // BenefitRulesListActivity reads this flag as isFromHomeInfoBottomsheet.
        intent.putExtra("IS_FROM_HOME_BOTTOMSHEET", isMyAccountClicked);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
