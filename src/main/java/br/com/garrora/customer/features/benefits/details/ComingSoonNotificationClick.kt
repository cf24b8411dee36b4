/*
 * Acts as the click action for a benefit's notification control, and because it implements () ->
 * Unit it can be passed wherever a plain click lambda is accepted.
 */
package br.com.garrora.customer.features.benefits.details

import androidx.compose.runtime.MutableState

import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.notification.NotificationUtil

class ComingSoonNotificationClick(
    private val notificationOnClick: (Benefit) -> Unit,
    private val benefit: Benefit,
    private val notificationUtil: NotificationUtil?,
    private val notificationIcon: MutableState<Int>,
) : () -> Unit {

    override fun invoke() {
        notificationOnClick(benefit)

        // This runs after the callback, so the icon reflects the state after the click. With a
        // null notificationUtil the icon state is left as it was.
        notificationUtil?.let {
            notificationIcon.value = it.verifyNotificationIsEnabledRes(benefit.id)
        }
    }
}
