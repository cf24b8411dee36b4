/*
 * Creates one Facebook AppEventsLogger at construction, bound to the context taken from the
 * application singleton.
 */
package br.com.garrora.facebook.util;

import android.content.Context;

import br.com.garrora.customer.ApplicationBase;

import com.facebook.appevents.AppEventsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookAnalyticsHelper {
    public final AppEventsLogger logger;

    public FacebookAnalyticsHelper() {
        // Reads the shared application instance, so the application must be set up before this
        // constructor runs.
        ApplicationBase applicationBase = ApplicationBase.Companion.getInstance();
        // Without a context the getter throws UninitializedPropertyAccessException.
        Context context = applicationBase.getContext();
        this.logger = AppEventsLogger.newLogger(context);
    }
}
