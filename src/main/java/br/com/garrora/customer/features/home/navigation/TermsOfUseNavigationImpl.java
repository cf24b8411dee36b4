package br.com.garrora.customer.features.home.navigation;

import android.content.Context;
import android.content.Intent;

import br.com.garrora.customer.features.home.othersmenu.TermsOfUseActivity;
import br.com.garrora.navigation.TermsOfUseNavigation;

import br.com.garrora.customer.extensions.ContextExtensionsKt;

import kotlin.jvm.functions.Function1;

/**
 * Opens TermsOfUseActivity from whatever context it was built with.
 */
public final class TermsOfUseNavigationImpl implements TermsOfUseNavigation {
    public final Context context;

    public TermsOfUseNavigationImpl(final Context context) {
        this.context = context;
    }

    @Override
    public final void openTermsOfUse() {
        Function1 function = HomeNavigationImpl$openMovieActivity$1.INSTANCE$2;
        Intent intent = new Intent(context, TermsOfUseActivity.class);
        // Starting from a non-activity context requires a new task
        if (!G.isActivity(context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The function runs after the flag is set and before the start, so any change it makes to
        // the intent is what gets launched.
        function.invoke(intent);
        context.startActivity(intent);
    }
}
