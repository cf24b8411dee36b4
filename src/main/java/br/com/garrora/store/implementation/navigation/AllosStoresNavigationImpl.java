/*
 * Starts the store catalog activity from a held Context. The caller's config callback edits a
 * navigation config builder, and the resulting bottom-bar flag travels to the activity as an
 * intent extra.
 */
package br.com.garrora.store.implementation.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import br.com.garrora.store.implementation.ui.AllosStoreCatalogActivity;
import br.com.garrora.store.shared.domain.AllosFeatureNavigationConfig;
import br.com.garrora.store.shared.navigation.AllosStoresNavigation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class AllosStoresNavigationImpl implements AllosStoresNavigation {

    public final Context context;
    public final AllosNavigationIntentFactory intentFactory;

    public AllosStoresNavigationImpl(Context context) {
        this.context = context;
        intentFactory = new AllosNavigationIntentFactory();
    }

    public final void openStoresCatalogActivity(Function1 config) {
        AllosFeatureNavigationConfig.Builder builder = new AllosFeatureNavigationConfig.Builder();
        // This default hides the bar. config runs afterwards, so the callback can turn the bar on.
        builder.showBottomBar = false;
        config.invoke(builder);
        boolean showBottomBar = builder.showBottomBar;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, AllosStoreCatalogActivity.class);
        // Android requires a new task to start an activity from a context that is not an activity,
        // and the held context may be of that kind.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        // Example: a config that sets showBottomBar to true yields the extra showBottomBar=true,
        // and a config that changes nothing yields false.
        bundle.putBoolean("showBottomBar", showBottomBar);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
