/*
 * Opens RestaurantsActivity with a filter string passed as an intent extra under
 * DEFAULT_APPLIED_FILTER. It starts from the context given at construction and adds
 * FLAG_ACTIVITY_NEW_TASK only when isActivity reports that context is not an activity.
 */
package br.com.garrora.restaurants.implementation.navigation;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

import br.com.garrora.restaurants.implementation.ui.RestaurantsActivity;
import br.com.garrora.restaurants.implementation.ui.RestaurantsActivityArgumentsKt;
import br.com.garrora.restaurants.shared.navigation.RestaurantsNavigation;

import br.com.garrora.customer.extensions.ContextExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class RestaurantsNavigationImpl implements RestaurantsNavigation {
    public final Context context;

    public RestaurantsNavigationImpl(Context context) {
        this.context = context;
    }

    @Override
    public final void openRestaurantsActivity(String filter) {
        // A null filter throws here, before any intent is built. An empty string is passed through
        // unchanged.
        Intrinsics.checkNotNullParameter(filter, "filter");
        // Configures the intent with the given filter
        Function1<Intent, Unit> intentSetup = it -> {
            it.putExtra(RestaurantsActivityArgumentsKt.DEFAULT_APPLIED_FILTER, filter);
            return Unit.INSTANCE;
        };
        Context context = this.context;
        Intent intent = new Intent(context, RestaurantsActivity.class);
        // A context that is not an activity needs a new task to start one
        Intent newTaskIntent = intent;
        // newTaskIntent aliases intent, so nulling it only skips the flag, and addFlags below
        // mutates the same intent object.
        if (ContextExtensionsKt.isActivity(context)) {
            newTaskIntent = null;
        }
        if (newTaskIntent != null) {
            newTaskIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The extra must be applied before startActivity reads the intent; the flag and extra
        // steps are independent of each other.
        intentSetup.invoke(intent);
        context.startActivity(intent);
    }
}
