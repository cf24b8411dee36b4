/*
 * Shows the parking receipt history screen inside a Compose activity. Koin supplies both the view
 * model and a navigation helper. onCreate wraps the screen in AppTheme and hands it the view
 * model, two helpers built from the navigation object for this activity, and a back action that
 * finishes the activity.
 */
package br.com.garrora.customer.features.parking.history.ui

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

import br.com.garrora.customer.features.parking.history.viewmodel.ParkingReceiptHistoryViewModel
import br.com.garrora.customer.features.parking.navigation.ParkingNavigation

import co.callarel.apolo.core.theme.AppTheme

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ParkingReceiptHistoryActivity : ComponentActivity() {

    /**
     * Lazy delegate bound to this activity's view model store, so the first read inside setContent
     * resolves it.
     */
    private val viewModel: ParkingReceiptHistoryViewModel by viewModel()
    private val parkingNavigation: ParkingNavigation by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                ParkingReceiptHistoryScreen(
                    viewModel = viewModel,
                    benefitListener = parkingNavigation.benefitListener(this),
                    urlWebView = parkingNavigation.urlWebView(this),
                    onBackClick = { finish() }
                )
            }
        }
    }
}
