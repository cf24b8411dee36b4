package br.com.garrora.mapindoor.implementation.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.ImageKt$Image$semantics$1$1;

import br.com.garrora.mapindoor.implementation.ui.MapIndoorActivity;
import br.com.garrora.mapindoor.shared.navigation.MapIndoorNavigation;

import br.com.garrora.customer.extensions.ContextExtensionsKt;

import kotlin.jvm.functions.Function1;

public final class MapIndoorNavigationImpl implements MapIndoorNavigation {

    public final Context context;

    public MapIndoorNavigationImpl(Context context) {
        this.context = context;
    }

    /**
     * Starts MapIndoorActivity, adding a new-task flag only when the stored context is not an
     * activity.
     */
    public final void openMapIndoorActivity(String mapId) {
        // The callback is built from mapId and runs on the intent after the flag and before the
        // start.
        Function1 function = new ImageKt$Image$semantics$1$1(mapId, 22);
        Context context = this.context;
        Intent intent = new Intent(context, MapIndoorActivity.class);
        Intent intent2 = null;
        // Outside an activity the intent needs a new task
        if (!G.isActivity(context)) {
            // intent2 stays null for an activity context, which skips the flag below.
            intent2 = intent;
        }
        if (intent2 != null) {
            // This is Intent.FLAG_ACTIVITY_NEW_TASK.
            intent2.addFlags(268435456);
        }
        function.invoke(intent);
        context.startActivity(intent);
    }
}
