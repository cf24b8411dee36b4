/*
 * Shows the confirmation screen after a receipt is sent, with Compose content hosted in an XML
 * layout that also holds a toolbar. The ORIGIN and SEND_TYPE intent extras are read lazily and
 * decide analytics values and where back and close lead. Back navigation goes to
 * SentReceiptViewModel.navigate, while the Compose callbacks send tracking events and open the
 * next screen. The view model's openAppReviewDialog state feeds the composable.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.tracking.shared.model.Event
import br.com.garrora.navigation.HomeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Activity responsible for displaying the confirmation screen after a receipt is sent.
 * It provides options to send another receipt or view the current status of the submission.
 *
 * Framework Integration Details:
 * - Uses `SentReceiptViewModel` to manage navigation logic (e.g., back to home based on origin).
 * - Renders `AllosTypeinReceiptActivityContent` in a `ComposeView`.
 * - Integrates with `BenefitTrackingViewModel` for analytics.
 */
internal class SentReceiptActivity : AppCompatActivity() {

    val viewModel: SentReceiptViewModel by viewModel()
    private val tracking: BenefitTrackingViewModel by viewModel()

    /**
     * Null when the extra is missing; navigate then falls to its else branch and opens the benefit
     * home.
     */
    private val origin: String? by lazy { intent.getStringExtra("ORIGIN") }
    private val sendType: String? by lazy { intent.getStringExtra("SEND_TYPE") }
    private var screen: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sent_receipt)

        val composeView = findViewById<ComposeView>(R.id.composeContent)
        composeView.setContent {
            AllosTypeinReceiptActivityContent(viewModel)
        }

        val toolbar: Toolbar = findViewById(R.id.sentReceiptToolbar)
        setSupportActionBar(toolbar)
        toolbar.navigationIcon?.setTint(getColor(android.R.color.white))
        // Toolbar navigation only sets RESULT_OK and finishes, while system back goes to the view
        // model and does not finish this activity itself.
        toolbar.setNavigationOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        
        screen = intent?.getStringExtra("screen")
        // The callback is created enabled and tied to this activity's lifecycle, so it replaces
        // the default back behaviour while the activity is active.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private val onBackPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.navigate(context = this@SentReceiptActivity, from = origin)
            }
        }
    }

    /**
     * Compose UI content of the sent receipt screen.
     */
    @Composable
    internal fun AllosTypeinReceiptActivityContent(
        viewModel: SentReceiptViewModel,
    ) {
        // Reading value during composition subscribes to the state, so setting it to true in the
        // view model recomposes with the dialog flag.
        val openAppReviewDialog = viewModel.openAppReviewDialog.value

        // For tracking, a null sendType is sent as an empty string, and the second argument is
        // true only when origin is "FROM_PROMOTIONS".
        SentReceiptComposable(
            openAppReviewDialog = openAppReviewDialog,
            checkProfileIncrementModal = {
                viewModel.shouldDisplayProfileIncrementModal()
            },
            trackScreenView = {
                tracking.setScreenView("/envio-de-nota/sucesso")
                tracking.eventSendInvoice(
                    sendType ?: "",
                    origin == "FROM_PROMOTIONS",
                )
            },
            closeOnClick = {
                tracking.tracking.clickCTA("fechar", "beneficios")
                when (origin) {
                    "FROM_HOME" -> HomeNavigation.openHomeActivity(this@SentReceiptActivity, true)
                    "FROM_PROMOTIONS" -> viewModel.navigate(context = this@SentReceiptActivity, from = origin)
                    else -> {
                        // Every origin other than "FROM_HOME" and "FROM_PROMOTIONS", including
                        // null or "FROM_OTHERS_MENU", returns RESULT_CANCELED and closes the
                        // screen.
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                }
            },
            retryOnClick = {
                tracking.tracking.sendEvent(Event("clique_enviar_outra_nota"))
                viewModel.benefitNavigation.openScanReceiptActivity()
                finish()
            },
            statusOnClick = {
                viewModel.benefitNavigation.openBenefitReceiptHistory()
                finish()
            },
        )
    }
}
