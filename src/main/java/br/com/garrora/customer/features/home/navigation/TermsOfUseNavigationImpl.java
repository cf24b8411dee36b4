/*
 * Implements TermsOfUseNavigation by starting TermsOfUseActivity with an explicit intent from the
 * context given at construction.
 */
package br.com.garrora.customer.features.home.navigation;

import android.content.Context;
import android.content.Intent;

import br.com.garrora.customer.features.home.othersmenu.TermsOfUseActivity;
import br.com.garrora.navigation.TermsOfUseNavigation;

import br.com.garrora.customer.extensions.ContextExtensionsKt;

public final class TermsOfUseNavigationImpl implements TermsOfUseNavigation {
    public final Context context;

    public TermsOfUseNavigationImpl(final Context context) {
        this.context = context;
    }

    @Override
    public final void openTermsOfUse() {
        Intent intent = new Intent(context, TermsOfUseActivity.class);
        // Starting from a non-activity context requires a new task
        if (!ContextExtensionsKt.isActivity(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Because of the flag check above, this works from an activity and from an application
        // context alike.
        context.startActivity(intent);
    }
}
