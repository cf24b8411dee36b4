/*
 * Toggles benefit notifications and picks the matching icon. scheduleNotification cancels existing
 * work when a worker is enabled for the id; otherwise it schedules and then runs the callback.
 */
package br.com.garrora.customer.notification;

import androidx.work.WorkManager;

import br.com.garrora.customer.features.benefits.notification.NotificationFacadeImpl;
import br.com.garrora.customer.moocaplaza.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import kotlin.jvm.functions.Function0;

public final class NotificationUtil {
    public final NotificationFacade notificationFacade;

    public NotificationUtil(NotificationFacade notificationFacade) {
        this.notificationFacade = notificationFacade;
    }

    public final void scheduleNotification(int id, String benefitType, String benefitTitle, Date initialDate, Function0 callback) {
        Intrinsics.checkNotNullParameter(benefitType, "benefitType");
        Intrinsics.checkNotNullParameter(benefitTitle, "benefitTitle");
        Intrinsics.checkNotNullParameter(initialDate, "initialDate");
        // The facade must be a NotificationFacadeImpl; any other implementation makes this cast
        // throw ClassCastException.
        NotificationFacadeImpl notificationFacadeImpl = (NotificationFacadeImpl) this.notificationFacade;
        if (notificationFacadeImpl.hasWorkerEnabled(id)) {
            // Already scheduled: cancel the work tagged with this id instead
            WorkManager instance = WorkManager.getInstance(notificationFacadeImpl.context);
            String workName = String.valueOf(id);
            instance.cancelAllWorkByTag(workName);
            return;
        }
        // benefitTitle goes in the facade's benefitName slot, so the argument order differs from
        // this method's own parameters.
        notificationFacadeImpl.scheduleNotification(id, benefitTitle, benefitType, initialDate);
        // The callback runs only after new scheduling, never on cancellation.
        callback.invoke();
    }

    /**
     * Returns the "on" drawable when a worker is enabled for the id, otherwise the "off" drawable.
     */
    public final int verifyNotificationIsEnabledRes(int id) {
        return this.notificationFacade.hasWorkerEnabled(id) ? R.drawable.ic_notification_on : R.drawable.ic_notification_off;
    }
}
