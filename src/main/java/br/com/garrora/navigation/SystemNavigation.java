package br.com.garrora.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.core.content.ContextCompat$Api16Impl;

import coil.util._Contexts;
import coil.util._Logs;

import io.grpc.Deadline$1;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.StringQualifier;

/**
 * A Koin component, so the injection in its static block resolves against the instance getKoin
 * returns.
 */
public final class SystemNavigation implements KoinComponent {

    static {
        // Runs once at class load. It creates its own instance to host the lazy injection.
        SystemNavigation navigation = new SystemNavigation();
        StringQualifier qualifier = new StringQualifier("fileProviderId");
        // Lazy Koin injection of the "fileProviderId" value
        _Contexts.lazy(1, new HomeNavigation$special$$inlined$inject$default$1(navigation, qualifier, 19));
    }

    /**
     * Opens the system Wi-Fi settings screen without an options bundle.
     */
    public static void openWifiSettings(Context context) {
        Deadline$1.checkNotNullParameter(context, "context");
        Intent intent = new Intent("android.settings.WIFI_SETTINGS");
        Object sLock = ContextCompat.sLock;
        ContextCompat$Api16Impl.startActivity(context, intent, null);
    }

    @Override
    public final Koin getKoin() {
        return _Logs.getKoin();
    }
}
