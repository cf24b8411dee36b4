/*
 * Starts the notification home screen from the stored Context. It builds an Intent that carries
 * fade animation resource ids as extras, then launches it in one chained expression.
 */
package br.com.garrora.notification.implementation.navigation

import android.content.Context
import android.content.Intent

import br.com.garrora.navigation.NotificationNavigation
import br.com.garrora.notification.implementation.ui.NotificationHomeActivity

class NotificationNavigationImpl(@JvmField val context: Context) : NotificationNavigation {

    override fun openNotificationHomeActivity() {
        Intent(context, NotificationHomeActivity::class.java).apply {
            // The stored Context may not be an Activity, and starting an activity from a
            // non-Activity context requires this flag.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("ENTER_ANIM", android.R.anim.fade_in) // ✅ Nova Activity entra com fade_in
            putExtra(
                "EXIT_ANIM",
                android.R.anim.fade_out
            ) // ✅ Activity anterior sai com fade_out


        }.also(context::startActivity)
    }

}
