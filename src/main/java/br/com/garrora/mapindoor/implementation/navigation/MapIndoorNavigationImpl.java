/*
 * Starts the indoor map activity by its class name from the stored context, passing the map id as
 * the "screen" extra. It adds the new-task flag only when the context is not an activity. A null
 * map id, as sent by the interface's no-argument default, is stored as a null extra.
 */
package br.com.garrora.mapindoor.implementation.navigation;

import android.content.Context;
import android.content.Intent;

import br.com.garrora.mapindoor.shared.navigation.MapIndoorNavigation;

import br.com.garrora.customer.extensions.ContextExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapIndoorNavigationImpl implements MapIndoorNavigation {

    public final Context context;

    public MapIndoorNavigationImpl(Context context) {
        this.context = context;
    }

    public final void openMapIndoorActivity(String mapId) {
        Function1<Intent, Unit> function = it -> {
            it.putExtra("screen", mapId);
            return Unit.INSTANCE;
        };
        Context context = this.context;
        // The target is named by a string, so a renamed or missing class shows up only when
        // startActivity runs.
        Intent intent = new Intent().setClassName(context, "br.com.garrora.mapindoor.implementation.ui.MapIndoorActivity");
        Intent newTaskIntent = null;
        // Outside an activity the intent needs a new task
        if (!ContextExtensionsKt.isActivity(context)) {
            // newTaskIntent stays null for an activity context, which skips the flag below.
            newTaskIntent = intent;
        }
        if (newTaskIntent != null) {
            newTaskIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The extra is put on the same intent object that was flagged, before it is started.
        function.invoke(intent);
        context.startActivity(intent);
    }
}
