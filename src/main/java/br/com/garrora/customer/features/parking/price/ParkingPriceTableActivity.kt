/*
 * Hosts the price-table screen in Compose, wiring it to the view model's load action, the state
 * value read at composition, and a close callback that finishes the activity.
 */
package br.com.garrora.customer.features.parking.price

import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.garrora.customer.ui.BaseActivity
import br.com.garrora.navigation.HomeNavigation
import co.callarel.apolo.core.theme.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

class ParkingPriceTableActivity : BaseActivity() {
    private val viewModel: ParkingPriceTableViewModel by viewModel()
    /**
     * Read lazily from the intent extra "screen" and cached after the first access.
     */
    private val screen: String? by lazy { intent.getStringExtra("screen") }

    override fun onBackPressed() {
        super.onBackPressed()
        // Opened from another screen: go back to the home screen
        if (!screen.isNullOrEmpty()) {
            // Runs after the default back handling in super; when the extra is null or empty,
            // nothing else happens.
            HomeNavigation.openHomeActivity(this, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                ParkingPriceTableScreen(
                    viewModel::getPriceTable,
                    viewModel.stateUiLocal.value,
                    { finish() }
                )
            }
        }
    }
}
