/*
 * Lets the user type a parking ticket code, sends it to the view model without dashes, and reacts
 * to the loading, success and error states of the resulting LiveData. Validation callbacks from
 * the input enable or dim the OK button, and a click on that button asks the view model for the
 * ticket. The observers then turn the same button into a loading state, then into success feedback
 * that opens the ticket detail, or error feedback that shows a toast chosen by status code. A
 * screen view is recorded each time the activity resumes.
 */
package br.com.garrora.customer.features.parking.ticketcode

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.features.parking.domain.TicketDataDomain
import br.com.garrora.customer.features.parking.tracking.ParkingTrackingViewModel
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.textinputlayout.CustomTextInput
import br.com.garrora.customer.ui.BaseActivity
import br.com.garrora.customer.extensions.observeOnError
import br.com.garrora.customer.extensions.observeOnLoading
import br.com.garrora.customer.extensions.observeOnSuccess
import br.com.garrora.customer.extensions.setLifecycleOwner
import org.koin.androidx.viewmodel.ext.android.viewModel

class TicketCodeActivity : BaseActivity() {

    private val viewModel: TicketCodeViewModel by viewModel()
    /**
     * Null when the intent carries no "BENEFIT" extra. It is first read inside the click listener
     * and is passed to the lookup as is.
     */
    private val benefitId by lazy {
        intent.getStringExtra("BENEFIT")
    }

    private val trackingViewModel: ParkingTrackingViewModel by viewModel()

    /**
     * Written only by the two validation callbacks, so it holds the result of the latest
     * validation.
     */
    private var ticketValid: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ticket_code)

        findViewById<CustomTextInput>(R.id.ticketCodeInputCode).apply {
            // The flag is set to true just before the check, so this callback always takes the
            // first branch: the button goes to full opacity and accepts clicks.
            onValidationSuccess = {
                ticketValid = true
                if (ticketValid) {
                    this@TicketCodeActivity.findViewById<ButtonLoading>(R.id.ticketCodeButtonOk).alpha = 1.0f
                    this@TicketCodeActivity.findViewById<ButtonLoading>(R.id.ticketCodeButtonOk).isEnabled = true
                } else {
                    this@TicketCodeActivity.findViewById<ButtonLoading>(R.id.ticketCodeButtonOk).alpha = 0.4f
                    this@TicketCodeActivity.findViewById<ButtonLoading>(R.id.ticketCodeButtonOk).isEnabled = false
                }
            }
            // The flag is set to false just before the check, so this callback always takes the
            // else branch: the button is dimmed to 0.4 alpha and stops taking clicks.
            onValidationError = {
                ticketValid = false
                if (ticketValid) {
                    this@TicketCodeActivity.findViewById<ButtonLoading>(R.id.ticketCodeButtonOk).alpha = 1.0f
                    this@TicketCodeActivity.findViewById<ButtonLoading>(R.id.ticketCodeButtonOk).isEnabled = true
                } else {
                    this@TicketCodeActivity.findViewById<ButtonLoading>(R.id.ticketCodeButtonOk).alpha = 0.4f
                    this@TicketCodeActivity.findViewById<ButtonLoading>(R.id.ticketCodeButtonOk).isEnabled = false
                }
            }
        }

        findViewById<ButtonLoading>(R.id.ticketCodeButtonOk).setOnClickListener {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Toggles the soft keyboard, so a keyboard left open while typing is hidden before the
            // request starts.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            // Dashes are stripped before the lookup, so a code typed as "12-34" is sent as "1234".
            viewModel.getTicketData(
                findViewById<CustomTextInput>(R.id.ticketCodeInputCode).getText().replace("-", ""),
                benefitId
            )
        }

        val ticketData = viewModel.ticketData
        ticketData.setLifecycleOwner(this)
        ticketData.observeOnLoading {
            findViewById<ButtonLoading>(R.id.ticketCodeButtonOk).showLoading()
        }
        // The loaded ticket is captured here and handed to the ticket detail screen from the
        // lambda passed to the button's success feedback.
        ticketData.observeOnSuccess { ticketDataDomain: TicketDataDomain ->
            findViewById<ButtonLoading>(R.id.ticketCodeButtonOk)
                .onClickWithSuccessFeedback {
                    viewModel.parkingNavigation.goToTicketDetail(this, ticketDataDomain)
                }
        }
        // The Int received here is the status that picks the toast text below.
        ticketData.observeOnError { errorCode: Int ->
            findViewById<ButtonLoading>(R.id.ticketCodeButtonOk)
                .onClickWithErrorFeedback {
                    // The status maps to its message as on the scan screen: 404 an unknown ticket,
                    // 0 no connection, 423 a disabled feature, any other the generic error.
                    val message = when (errorCode) {
                        404 -> R.string.the_ticket_code_could_not_be_recognized
                        0 -> R.string.state_no_connection_subtitle
                        423 -> R.string.state_feature_toggle_subtitle
                        else -> R.string.state_error_subtitle
                    }
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
        }

        findViewById<Toolbar>(R.id.ticketCodeToolbar)
            .apply {
                // The toolbar becomes the support action bar so the home arrow can be shown. Its
                // navigation click is routed to onBackPressed, so the arrow acts like system back.
                setSupportActionBar(this)

                supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(true)
                    setHomeButtonEnabled(true)
                }

                this.setNavigationOnClickListener {
                    this@TicketCodeActivity.onBackPressed()
                }
            }
    }

    override fun onResume() {
        super.onResume()

        // Sent on every resume, so returning to this screen from the ticket detail records the
        // view again.
        trackingViewModel.setScreenView("/estacionamento/digita-ticket")
    }
}
