/*
 * Builds the four-step parking onboarding list from drawable and string resources inside the theme
 * and passes it to ParkingOnboardingScreen together with two callbacks. A link tap branches on the
 * step's type: Payment opens WebViewActivity with the payment-methods flow extra, and every other
 * type starts the add-plate intent built by the injected ParkingNavigation. The navigate-up
 * callback sets RESULT_OK and then finishes, so whichever caller started this activity for a
 * result receives success. Link taps start a new activity without finishing this one, so pressing
 * back returns to onboarding.
 */
package br.com.garrora.customer.features.parking.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.features.parking.onboarding.components.ParkingOnboardingScreen
import br.com.garrora.customer.features.webview.WebViewActivity
import br.com.garrora.customer.features.webview.putWebViewFlowExtra
import br.com.garrora.customer.features.parking.navigation.ParkingNavigation
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosTheme
import org.koin.android.ext.android.inject

class ParkingOnboardingActivity : ComponentActivity() {

    /**
     * Koin's inject() is lazy, so ParkingNavigation is resolved only on first access, which
     * happens only when a non-Payment link is tapped.
     */
    private val parkingNavigation: ParkingNavigation by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AllosTheme {
                // stringResource is composable, so the list has to be built inside setContent; it
                // is rebuilt on recomposition and so picks up configuration changes such as
                // locale. Explore and GetStarted pass a null callToAction, so those steps show no
                // link.
                val parkingOnboardingFeatures = listOf(
                    ParkingOnboardingFeature(
                        image = R.drawable.ic_parking_onboarding_step_explore,
                        title = stringResource(R.string.parking_onboarding_explore_step_title),
                        text = stringResource(R.string.parking_onboarding_explore_step_text),
                        callToAction = null,
                        featureType = ParkingOnboardingFeatureType.Explore
                    ),
                    ParkingOnboardingFeature(
                        image = R.drawable.ic_parking_onboarding_step_parking,
                        title = stringResource(R.string.parking_onboarding_parking_step_title),
                        text = stringResource(R.string.parking_onboarding_parking_step_text),
                        callToAction = stringResource(R.string.parking_onboarding_parking_step_cta),
                        featureType = ParkingOnboardingFeatureType.AddVehicles
                    ),
                    ParkingOnboardingFeature(
                        image = R.drawable.ic_parking_onboarding_step_payment,
                        title = stringResource(R.string.parking_onboarding_payment_step_title),
                        text = stringResource(R.string.parking_onboarding_payment_step_text),
                        callToAction = stringResource(R.string.parking_onboarding_payment_step_cta),
                        featureType = ParkingOnboardingFeatureType.Payment
                    ),
                    ParkingOnboardingFeature(
                        image = R.drawable.ic_parking_onboarding_step_get_started,
                        title = stringResource(R.string.parking_onboarding_get_started_step_title),
                        text = stringResource(R.string.parking_onboarding_get_started_step_text),
                        callToAction = null,
                        featureType = ParkingOnboardingFeatureType.GetStarted
                    )
                )

                // The bound method references route the screen's events back into this activity
                // instance.
                ParkingOnboardingScreen(
                    parkingFeatures = parkingOnboardingFeatures,
                    onFeatureLinkClick = this::onFeatureLinkClick,
                    onCTANavigateUpClick = this::onCTANavigateUpClick
                )
            }
        }
    }

    private fun onFeatureLinkClick(parkingFeatureType: ParkingOnboardingFeatureType) {
        // For example, the Payment step's link opens the web view, while the AddVehicles link
        // falls into else. Any type added later also lands in else unless it gets its own branch.
        when (parkingFeatureType) {
            ParkingOnboardingFeatureType.Payment -> navigateToPaymentMethods()
            // Besides Payment, only AddVehicles shows a call to action
            else -> startActivity(parkingNavigation.createParkingVehiclesAddPlateActivityIntent(true))
        }
    }

    /**
     * The result is set before finish() because a result set after finishing may not reach the
     * caller.
     */
    private fun onCTANavigateUpClick() {
        navigateToParking()
        finish()
    }

    private fun navigateToPaymentMethods() {
        startActivity(
            Intent(this@ParkingOnboardingActivity, WebViewActivity::class.java).apply {
                // The flow constant travels on the intent as an extra, written by the webview
                // extension function.
                putWebViewFlowExtra(WebViewActivity.FLOW_PARKING_PAYMENT_METHODS)
            }
        )
    }

    private fun navigateToParking() {
        // Only the result code is set, with no data intent; any move to the parking screen is left
        // to the caller.
        setResult(Activity.RESULT_OK)
    }
}
