/*
 * Handles links for the notifications tab. A link with an "id" and the screen "notificationDetail"
 * opens the details activity, and any other screen opens the notification home. Failures while
 * redirecting are reported to Crashlytics and fall back to the notification home.
 */
package br.com.garrora.notification.implementation.linking;

import android.content.Context;
import android.content.Intent;

import br.com.garrora.navigation.NotificationNavigation;
import br.com.garrora.navigation.linking.LinkingNavigation;
import br.com.garrora.notification.implementation.navigation.NotificationNavigationImpl;
import br.com.garrora.notification.implementation.ui.NotificationDetailsActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class NotificationLinkingImpl implements LinkingNavigation {
    public final NotificationNavigation notificationNavigation;

    public NotificationLinkingImpl(NotificationNavigation notificationNavigation) {
        this.notificationNavigation = notificationNavigation;
    }

    @Override // br.com.garrora.navigation.linking.LinkingNavigation
    public final void navigate(Context context, String screen, Map<String, String> params) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Without an "id" entry nothing opens at all, not even the home screen. The context
        // argument is only null-checked, because activities are started from the navigation's own
        // context.
        try {
            String id = params.get("id");
            if (id != null) {
                redirectTo(screen, id, params);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            this.notificationNavigation.openNotificationHomeActivity();
        }
    }

    public final void redirectTo(String screen, String id, Map<String, String> linkingObject) {
        boolean areEqual = Intrinsics.areEqual(screen, "notificationDetail");
        NotificationNavigation navigation = this.notificationNavigation;
        if (areEqual) {
            // When called through Linking, the map's "screen" entry equals the screen argument, so
            // this extra is "notificationDetail".
            String detailScreen = linkingObject.get("screen");
            // The cast assumes the injected navigation is NotificationNavigationImpl; if it is
            // not, the exception reaches navigate's catch and the home screen opens instead.
            NotificationNavigationImpl notificationNavigationImpl = (NotificationNavigationImpl) navigation;
            notificationNavigationImpl.getClass();
            // The details screen reads the notification id and the screen that opened it; the
            // navigation's context may be the application, so the activity starts in a new task.
            Context context = notificationNavigationImpl.context;
            Intent intent = new Intent(context, NotificationDetailsActivity.class);
            intent.putExtra("notification_id", id);
            intent.putExtra("screen", detailScreen);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            navigation.openNotificationHomeActivity();
        }
    }
}
