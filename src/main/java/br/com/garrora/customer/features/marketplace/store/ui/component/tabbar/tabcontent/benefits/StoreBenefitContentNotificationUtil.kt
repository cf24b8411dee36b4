/*
 * Fetches NotificationUtil from Koin each time it is called. It takes the Koin scope tied to the
 * given ComponentCallbacks and requests the NotificationUtil definition with no qualifier and no
 * parameters.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import android.content.ComponentCallbacks

import br.com.garrora.customer.notification.NotificationUtil

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class StoreBenefitContentNotificationUtil(
    private val callbacks: ComponentCallbacks
) : () -> NotificationUtil {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): NotificationUtil {
        val scope = callbacks.getKoinScope()
        return scope.get<NotificationUtil>(null, null)
    }
}
