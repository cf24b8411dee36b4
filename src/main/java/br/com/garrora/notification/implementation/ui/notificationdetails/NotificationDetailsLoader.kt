/*
 * Extension on NotificationViewModel that requests notification details only when an id is given;
 * a null id does nothing.
 */
package br.com.garrora.notification.implementation.ui.notificationdetails

import br.com.garrora.notification.implementation.ui.NotificationViewModel

internal suspend fun NotificationViewModel.loadNotificationDetails(
    notificationId: String?
) {
    if (notificationId != null) {
        getNotificationDetails(notificationId)
    }
}
