/*
 * Hosts the notification home screen inside the app theme and then asks the view model to resolve
 * the navigation bar type. On back press it finishes through the superclass, then replaces the
 * closing transition with Intent animation ids, defaulting to fades.
 */
package br.com.garrora.notification.implementation.ui

import android.os.Bundle

import androidx.activity.compose.setContent

import br.com.garrora.customer.ui.BaseComponentActivity
import br.com.garrora.notification.implementation.ui.home.NotificationHomeScreen
import co.callarel.apolo.core.theme.AppTheme

import org.koin.androidx.viewmodel.ext.android.viewModel

internal class NotificationHomeActivity : BaseComponentActivity() {

    private val viewModel: NotificationViewModel by viewModel()

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        val enterAnimOut = intent.getIntExtra("ENTER_ANIM_OUT", android.R.anim.fade_in)
        val exitAnimOut = intent.getIntExtra("EXIT_ANIM_OUT", android.R.anim.fade_out)
        overridePendingTransition(enterAnimOut, exitAnimOut)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                NotificationHomeScreen(this, viewModel)
            }
        }
        // Runs after setContent, so the screen first shows the default bar type and updates when
        // the remote value arrives.
        viewModel.loadTypeNavBar()
    }
}
