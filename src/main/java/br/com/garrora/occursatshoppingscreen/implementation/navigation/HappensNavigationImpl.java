/*
 * Builds an explicit Intent for HappensActivity, attaches the news id and link type as extras, and
 * starts it from the given context.
 */
package br.com.garrora.occursatshoppingscreen.implementation.navigation;

import android.content.Context;
import android.content.Intent;

import br.com.garrora.customer.extensions.ContextExtensionsKt;
import br.com.garrora.occursatshoppingscreen.implementation.ui.HappensActivity;
import br.com.garrora.occursatshoppingscreen.shared.navigation.HappensNavigation;

/**
 * Starts HappensActivity for the news id; a non-empty linkType (a deep link) makes back reopen the
 * home.
 */
public final class HappensNavigationImpl implements HappensNavigation {
    @Override
    public void openHappensDetailsActivity(Context context, int newsId, String linkType) {
        Intent intent = new Intent(context, HappensActivity.class);
        // These key strings must match the ones the receiving activity reads, or the values arrive
        // missing. The "screen" extra may be null.
        intent.putExtra("IdIntent", newsId);
        intent.putExtra("screen", linkType);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context that
        // is not an activity.
        if (!ContextExtensionsKt.isActivity(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
