/*
 * Schedules a notification for a benefit using its id, type value, title and initial date.
 * NotificationUtil receives a ShowSentNotificationAction as its callback.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import android.view.View
import br.com.garrora.customer.features.marketplace.store.StoreDetailsActivity
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.notification.NotificationUtil

class ScheduleBenefitNotificationAction(
    private val notificationUtil: Lazy<NotificationUtil>,
    private val activity: StoreDetailsActivity,
    private val rootView: View
) : (Benefit) -> Unit {

    override fun invoke(benefit: Benefit) {
        // NotificationUtil is read from the Lazy on the first call. A new callback is built for
        // each call and bound to the same activity and root view.
        notificationUtil.value.scheduleNotification(
            benefit.id,
            benefit.type.value,
            benefit.title,
            benefit.initialDate,
            ShowSentNotificationAction(activity, rootView)
        )
    }
}
