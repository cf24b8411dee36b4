/*
 * Shows a Compose screen listing receipts that expire this month. The count and balance come from
 * the launching intent's extras and are passed into BenefitNearExpirationScreen. ScreenInitializer
 * triggers the view model's fetch, and the screen reads its results from that same view model.
 * Tapping a receipt's details opens the detail screen through the view model's BenefitNavigation.
 * Each time the activity resumes, the tracking view model records a screen view.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.nearexpire

import android.content.Context
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Scaffold
import androidx.compose.ui.graphics.Color

import br.com.garrora.customer.features.benefits.receipt.tracking.ReceiptTrackingViewModel
import br.com.garrora.customer.model.benefit.BenefitReceipt
import co.callarel.apolo.core.theme.AppTheme

import org.koin.androidx.viewmodel.ext.android.viewModel

class BenefitReceiptNearExpirationActivity : ComponentActivity() {

    /**
     * Both view models are resolved through Koin's viewModel delegate, so they are created on
     * first access and kept across configuration changes.
     */
    private val viewModel by viewModel<BenefitNearExpirationViewModel>()
    private val tracking by viewModel<ReceiptTrackingViewModel>()

    /**
     * This is lazy because the intent is only read after the activity exists; if the extra is
     * missing, the count is 0.
     */
    private val nearExpiringQuantity by lazy { intent.getIntExtra("EXPIRING_SOON_QUANTITY", 0) }
    /**
     * This may be null when the extra is absent; it is replaced with an empty string where it is
     * passed to the screen.
     */
    private val nearExpiringValue by lazy { intent.getStringExtra("EXPIRING_SOON_BALANCE_VALUE") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                Scaffold(
                    topBar = {
                        NearExpirationTopBar(
                            title = "Expiram este mês",
                            showBackPressedButton = true,
                            onBackClickListener = { finish() }
                        )
                    },
                    backgroundColor = Color.Transparent
                ) {
                    Column {

                        // The fetch lambda is handed to ScreenInitializer with its flag set to
                        // true, rather than being called directly during composition.
                        ScreenInitializer(shouldInitializeScreen = true) {
                            viewModel.getBenefitReceiptHistory()
                        }

                        BenefitNearExpirationScreen(
                            viewModel = viewModel,
                            isPotentiallyInactive = false,
                            willExpireReceiptsQuantity = nearExpiringQuantity,
                            willExpireReceiptsValue = nearExpiringValue ?: "",
                            benefitItemActionListener = object : BenefitItemActionListener {
                                override fun onSeeMoreDetails(receipt: BenefitReceipt, context: Context) {
                                    // The context parameter is not used; the activity itself is
                                    // passed as the host for navigation.
                                    viewModel.benefitNavigation.openBenefitReceiptDetail(this@BenefitReceiptNearExpirationActivity, receipt)
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * The screen view is recorded in onResume, so it is logged again each time the activity
     * returns to the foreground, not only when it is created.
     */
    override fun onResume() {
        super.onResume()
        tracking.setScreenView("/historico-de-compras/expira-esse-mes")
    }

}
