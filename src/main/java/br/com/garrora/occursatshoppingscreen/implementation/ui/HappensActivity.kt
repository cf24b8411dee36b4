/*
 * Hosts the happening-detail Compose screen, passing it the id from the launching intent, a
 * Koin-injected view model and a back handler that can also reopen the home activity.
 */
package br.com.garrora.occursatshoppingscreen.implementation.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.garrora.customer.ui.BaseActivityTransition
import br.com.garrora.navigation.HomeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

class HappensActivity : BaseActivityTransition(1) {

    private val viewModel: HappensScreenViewModel by viewModel()

    /**
     * Read once on first access; a missing extra yields 0.
     */
    private val happensId by lazy {
        intent.getIntExtra("IdIntent", 0)
    }

    private val screen by lazy {
        intent.getStringExtra("screen")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            HappensScreen(happensId, viewModel, ::handleBackPressed)
        }
    }

    private fun handleBackPressed() {
        callback.handleOnBackPressed()
        // Any non-empty screen extra, whatever its value, also routes back to home.
        if (!screen.isNullOrEmpty()) {
            HomeNavigation.openHomeActivity(this, true)
        }
    }

}
