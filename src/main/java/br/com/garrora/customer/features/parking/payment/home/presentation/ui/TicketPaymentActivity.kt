/*
 * Hosts the parking ticket payment flow as a Compose navigation graph inside an activity. Launch
 * options arrive as intent extras read lazily. onCreate combines them with the view model's
 * payment hub check and remote config flags to pick the start route, then hands the ticket,
 * benefit, plate, view model and callbacks to TicketPaymentNavHost. The callbacks call back into
 * the activity to launch the card scanner, finish, open the receipt or open the price table.
 * Scanner results come back through onActivityResult into the same view model, and each resume
 * reports a screen view.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.compose.rememberNavController
import br.com.garrora.customer.features.parking.model.TicketDataModel
import br.com.garrora.customer.features.parking.navigation.ParkingNavigation
import br.com.garrora.customer.features.parking.navigation.ParkingNavigationImpl
import br.com.garrora.customer.features.parking.price.ParkingPriceTableActivity
import br.com.garrora.customer.features.parking.tracking.ParkingTrackingViewModel
import br.com.garrora.navigation.HomeNavigation
import br.com.garrora.remoteconfig.implementation.domain.IsNewParkingFlowEnabledUseCaseImpl
import co.callarel.apolo.core.theme.AppTheme
import br.com.garrora.customer.extensions.isActivity
import io.card.payment.CreditCard
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TicketPaymentActivity : AppCompatActivity() {

    /**
     * This instance is passed to TicketPaymentNavHost, so a card number written from
     * onActivityResult lands in the object the screens were given.
     */
    val viewModel: TicketPaymentViewModel by viewModel()
    private val trackingViewModel: ParkingTrackingViewModel by viewModel()
    private val parkingNavigation: ParkingNavigation by inject()

    /**
     * Extras are read on first access inside setContent; a missing TICKET yields null, which
     * reaches the nav host as a null domain ticket.
     */
    private val ticket by lazy { intent.getParcelableExtra<TicketDataModel>("TICKET") }
    private val benefitId by lazy { intent.getStringExtra("BENEFIT") }
    /**
     * Missing TAG or ADD_CREDIT_CARD extras default to false, which leads route selection on to
     * the hub and remote config checks.
     */
    private val isTag by lazy { intent.getBooleanExtra("TAG", false) }
    private val isAddCard by lazy { intent.getBooleanExtra("ADD_CREDIT_CARD", false) }
    private val plateNum by lazy { intent.getStringExtra("PLATE_NUM") }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 17 matches the scanner launch below; the hasExtra check keeps a result
        // without scan data from reaching the non-null cast.
        if (requestCode == 17 && data != null && data.hasExtra("io.card.payment.scanResult")) {
            val scanResult =
                data.getParcelableExtra<Parcelable>("io.card.payment.scanResult")!! as CreditCard
            viewModel.cardNumber.value = scanResult.cardNumber
        } else if (requestCode == 20) {
            HomeNavigation.openOthersMenuActivity(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                val navController = rememberNavController()

                // Branch order sets precedence: ADD_CREDIT_CARD wins over TAG, and only with
                // neither set are the payment hub and remote config consulted.
                val ticketPaymentRoutes = when {
                    isAddCard -> TicketPaymentRoutes.ADD_CREDIT_CARD_SCREEN
                    isTag -> TicketPaymentRoutes.TAG_SCREEN
                    else -> {
                        if (viewModel.isEnabledPaymentHub()) {
                            // This cast throws ClassCastException if Koin provides another
                            // implementation of the use case.
                            val remoteConfig =
                                (viewModel.insNewParkingFlowEnabledUseCase as IsNewParkingFlowEnabledUseCaseImpl)
                                    .remoteConfig
                            // The new flow needs the key both activated and enabled; for example,
                            // activated but not enabled gives false, so the route becomes
                            // OLD_SAVED_CARD_SCREEN while the hub check still answers true.
                            val isNewPaymentFlowActivated =
                                remoteConfig.isActivatedFeature("is_new_parking_flow_activated") &&
                                        remoteConfig.isEnabled("is_new_parking_flow_activated")

                            if (isNewPaymentFlowActivated)
                                TicketPaymentRoutes.CARD_SCREEN
                            else {
                                if (viewModel.isEnabledPaymentHub())
                                    TicketPaymentRoutes.OLD_SAVED_CARD_SCREEN
                                else
                                    TicketPaymentRoutes.FORM_SCREEN
                            }
                        } else {
                            // Reached when the first hub check answered false, which gives
                            // FORM_SCREEN as long as the repeated check agrees.
                            if (viewModel.isEnabledPaymentHub())
                                TicketPaymentRoutes.OLD_SAVED_CARD_SCREEN
                            else
                                TicketPaymentRoutes.FORM_SCREEN
                        }
                    }
                }

                // Arguments are positional: controller, start route, ticket, benefit, plate, view
                // model, then callbacks for scanning a card, closing, opening a receipt (only the
                // receipt of its three values is used) and opening the price table.
                TicketPaymentNavHost(
                    navController,
                    ticketPaymentRoutes,
                    ticket?.toDomain(),
                    benefitId,
                    plateNum,
                    viewModel,
                    {
                        // Launches the scanner by class name with request code 17, and
                        // onActivityResult reads the scanned card under that code.
                        openFeatureIntentWithResult(
                            this@TicketPaymentActivity,
                            "io.card.payment.CardIOActivity",
                            17
                        ) { }
                    },
                    {
                        finish()
                    },
                    { receipt, _, _ ->
                        (parkingNavigation as ParkingNavigationImpl).openTicketReceiptActivity(this@TicketPaymentActivity, receipt)
                    },
                    {
                        // resolves the injected navigation before opening the price table
                        parkingNavigation as ParkingNavigationImpl
                        // Starting an activity from a non-activity context needs
                        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only when isActivity()
                        // reports false.
                        val intent = Intent(this@TicketPaymentActivity, ParkingPriceTableActivity::class.java)
                        if (!this@TicketPaymentActivity.isActivity()) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        startActivity(intent)
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the scanner or the price table logs this path
        // again.
        trackingViewModel.setScreenView("/estacionamento/pagamento")
    }
}
