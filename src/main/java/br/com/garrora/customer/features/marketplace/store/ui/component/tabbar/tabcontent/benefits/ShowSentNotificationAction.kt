/*
 * Captures an activity and a root view, so the activity's sent-notification feedback can later run
 * as a plain no-argument callback.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import android.view.View
import br.com.garrora.customer.features.marketplace.store.StoreDetailsActivity

class ShowSentNotificationAction(
    private val activity: StoreDetailsActivity,
    private val rootView: View
) : () -> Unit {

    override fun invoke() {
        activity.showSentNotification(rootView)
    }
}
