package br.com.garrora.facebook.util;

import android.content.Context;

import br.com.garrora.customer.ApplicationBase;

import com.facebook.Profile$Companion;
import com.facebook.appevents.AppEventsLogger;

import io.grpc.Deadline$1;

public final class FacebookAnalyticsHelper {
    public final AppEventsLogger logger;

    /**
     * ApplicationBase must already have its context set; the AppEventsLogger is built from that
     * context.
     */
    public FacebookAnalyticsHelper() {
        Profile$Companion companion = AppEventsLogger.Companion;
        ApplicationBase applicationBase = (ApplicationBase) ApplicationBase.instance$delegate.getValue();
        Context context = applicationBase.context;
        if (context != null) {
            this.logger = new AppEventsLogger(context);
            return;
        }
        // Without a context the constructor never completes: it throws here.
        Deadline$1.throwUninitializedPropertyAccessException("context");
        throw null;
    }
}
