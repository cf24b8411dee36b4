/*
 * Opens the system Wi-Fi settings screen from a given context. As a Koin component it resolves its
 * container from the global Koin context. The static block requests a lazy "fileProviderId" string
 * from Koin when the class loads.
 */
package br.com.garrora.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.StringQualifier;
import org.koin.java.KoinJavaComponent;

public final class SystemNavigation implements KoinComponent {

    static {
        SystemNavigation navigation = new SystemNavigation();
        StringQualifier qualifier = new StringQualifier("fileProviderId");
        // Lazy Koin injection of the "fileProviderId" value
        KoinJavaComponent.inject(String.class, qualifier);
    }

    public static void openWifiSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent("android.settings.WIFI_SETTINGS");
        // No new-task flag is added here; the null argument means no launch options.
        ContextCompat.startActivity(context, intent, null);
    }

    @Override
    public final Koin getKoin() {
        // Reads the global Koin container, which must already be started.
        return GlobalContext.INSTANCE.get();
    }
}
