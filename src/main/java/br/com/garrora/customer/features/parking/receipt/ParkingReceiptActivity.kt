/*
 * Shows the parking receipt passed in the launching intent as a themed Compose screen, closing on
 * back and passing whether the "benefit" feature is enabled; each resume logs a screen view
 * through the tracking view model.
 */
package br.com.garrora.customer.features.parking.receipt

import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.garrora.customer.features.parking.tracking.ParkingTrackingViewModel
import br.com.garrora.customer.model.parking.Receipt
import br.com.garrora.customer.ui.BaseActivity
import br.com.garrora.customer.utils.ImageUtils
import co.callarel.apolo.core.theme.AppTheme
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ParkingReceiptActivity : BaseActivity(), KoinComponent {

    /**
     * Resolved on first use when the screen is composed; the !! throws if the intent has no
     * "RECEIPT" extra.
     */
    private val receipt: Receipt by lazy { intent.getParcelableExtra<Receipt>("RECEIPT")!! }
    private val trackingViewModel: ParkingTrackingViewModel by viewModel()
    private val imageUtils by inject<ImageUtils>()
    private val featureManager: FeatureManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per onCreate, so a flag change applies only after the activity is recreated.
        val hasBenefits = featureManager.isFeatureEnabled("benefit")

        setContent {
            AppTheme {
                ParkingReceiptScreen(
                    receipt = receipt,
                    backClicked = { finish() },
                    bitmapClicked = { bitmap ->
                    },
                    isBenefitEnabled = hasBenefits
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so one stay here can log several views.
        trackingViewModel.setScreenView("/estacionamento/recibo")
    }

}
