/*
 * Hosts the notification details screen. It reads animation ids and the notification id from the
 * launching Intent and applies the transition. It then renders the Compose screen with the view
 * model, and the screen's close callback finishes the activity.
 */
package br.com.garrora.notification.implementation.ui

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.notification.implementation.ui.notificationdetails.NotificationDetailsScreen
import co.callarel.apolo.core.theme.AppTheme

import org.koin.androidx.viewmodel.ext.android.viewModel

internal class NotificationDetailsActivity : AppCompatActivity() {

    private var notificationId: String? = null
    private val viewModel: NotificationViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the extras are absent, the enter animation falls back to a left slide-in and the
        // exit animation falls back to the app's no_animation resource.
        val enterAnim = intent.getIntExtra("ENTER_ANIM", R.anim.anim_slide_in_left)
        val exitAnim = intent.getIntExtra("EXIT_ANIM", R.anim.no_animation)

        var screenName: String?
        intent?.let {
            screenName = it.getStringExtra("screen")
        }
        // Stays null when the extra is missing, and the screen receives that null unchanged.
        notificationId = intent?.getStringExtra("notification_id")

        overridePendingTransition(enterAnim, exitAnim)

        setContent {
            AppTheme {
                NotificationDetailsScreen(viewModel, notificationId) { finish() }
            }
        }
    }
}
