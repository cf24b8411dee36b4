/*
 * Lets the user type or paste a 44-character code, sends it through the view model's sendReceipt,
 * and reacts to the outcomes the view model posts on its LiveData. The input view reports each
 * completed value into optCode, and optCode's length decides which of two overlapping send buttons
 * is visible: one looks enabled, the other disabled. During a send, the loading observer shows the
 * StateView; the duplicate and error observers hide it, lock the buttons and restore them from
 * each dialog's callback. Success finishes with RESULT_OK, and a 422 error hands off to another
 * screen whose return also finishes this one.
 */
package br.com.garrora.customer.features.benefits.receipt.typeinreceipt

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import br.com.garrora.customer.Resource
import br.com.garrora.customer.dialog.GarroRaDialog
import br.com.garrora.customer.extensions.hide
import br.com.garrora.customer.extensions.show
import br.com.garrora.customer.features.benefits.receipt.common.showDuplicatedReceiptByIntegrationDialog
import br.com.garrora.customer.features.benefits.receipt.common.showDuplicatedReceiptByPersonalShopperDialog
import br.com.garrora.customer.features.benefits.receipt.common.showDuplicatedReceiptDialog
import br.com.garrora.customer.features.benefits.receipt.common.showGenericErrorDialog
import br.com.garrora.customer.features.benefits.receipt.common.showOverLimitDialog
import br.com.garrora.customer.features.benefits.receipt.common.showSendReceiptError
import br.com.garrora.customer.features.benefits.receipt.typeinreceipt.component.OPTInputView
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.stateview.StateView
import br.com.garrora.navigation.HomeNavigation
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sending is gated by swapping the visibility of sendButtonEnable and sendButtonDisable rather
 * than toggling a single button's enabled state.
 */
class TypeinReceiptActivity : AppCompatActivity() {

    private val containerCoordinator by lazy { findViewById<CoordinatorLayout>(R.id.typein_receipt_coordinator) }
    private val optInputView by lazy { findViewById<OPTInputView>(R.id.typeinReceiptOptInputView) }
    private val sendButtonDisable by lazy { findViewById<AppCompatButton>(R.id.typeinReceiptSendButtonDisable) }
    private val sendButtonEnable by lazy { findViewById<AppCompatButton>(R.id.typeinReceiptSendButtonEnable) }
    /**
     * Exposes sendReceipt, the LiveData streams observed in setupObservers, and a navigation
     * object used for follow-up screens.
     */
    internal val viewModel: TypeinReceiptViewModel by viewModel()
    /**
     * Read lazily from the "ORIGIN" extra. It is null when the extra is absent, which skips the
     * help tracking call and is passed as is to the 422 hand-off.
     */
    internal val origin: String? by lazy { intent.getStringExtra("ORIGIN") }
    private val trackingViewModel: BenefitTrackingViewModel by viewModel()

    /**
     * Holds the latest value from onProgressCompleted. Each check in this class treats exactly 44
     * characters as ready to send.
     */
    private var optCode: String = ""
    /**
     * Taken from the "screen" extra in onCreate. A non-empty value makes back navigation also open
     * the home screen.
     */
    private var screen: String? = null

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the screen view is tracked again after returning from a
        // dialog or another activity.
        trackingViewModel.setScreenView("/envio-de-nota/digitar-chave-de-acesso")
        // The coroutine is tied to the activity's lifecycle and is cancelled with it. The
        // one-second wait means the clipboard is read a second after each resume, not immediately.
        lifecycleScope.launch {
            delay(1000)
            getManualFillInFromClipboard()
        }
    }

    /**
     * Fills the input from the clipboard's first item. An empty clipboard gives a null text, and
     * toString turns it into "null", whose length of 4 fails the length check, so nothing is
     * pasted.
     */
    private fun getManualFillInFromClipboard() {
        val clipBoard = (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        val value = clipBoard.primaryClip?.getItemAt(0)?.text
        val optClipBoardCode = value.toString().trim()
        // Only a 44-digit code from the clipboard is pasted into the input
        if (optClipBoardCode.length == 44) {
            // The pattern `[0-9]*` with matches() requires the entire string to be digits.
            // Together with the length check, "1234…" of 44 digits is pasted, but 43 digits plus a
            // space is not.
            val ismNumeric = Pattern.compile("[0-9]*")
            if (ismNumeric.matcher(optClipBoardCode).matches()) {
                optInputView.changeClipboardPast(optClipBoardCode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_typein_receipt)

        // The layout starts in the not-ready state until the input reports a full 44-character
        // value.
        sendButtonEnable.visibility = View.INVISIBLE
        sendButtonDisable.visibility = View.VISIBLE

        // optCode is still empty at this point, so the listener is attached. The click reads
        // optCode when it fires, so it sends the latest completed value.
        if (optCode.isEmpty()) {
            sendButtonEnable.setOnClickListener {
                trackingViewModel.clickSendInvoice("chave-de-acesso")
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the keyboard before the request so the loading state and result dialogs
                // are not covered.
                inputMethodManager.hideSoftInputFromWindow(containerCoordinator.windowToken, 0)
                viewModel.sendReceipt(optCode, resources)
                // Hiding the enabled button right after sending prevents a second tap while the
                // request is in flight.
                sendButtonEnable.visibility = View.INVISIBLE
            }
        }

        setupObservers()
        setupToolbar()

        optInputView.setEventListener(object : OPTInputView.OPTInputEventListener {
            override fun onProgressChange(progress: Int) {
            }

            // Called with the input's current value. Any length other than 44 returns the buttons
            // to the disabled look.
            override fun onProgressCompleted(progress: String) {
                optCode = progress
                if (optCode.length == 44) {
                    sendButtonDisable.visibility = View.INVISIBLE
                    sendButtonEnable.visibility = View.VISIBLE
                } else {
                    sendButtonDisable.visibility = View.VISIBLE
                    sendButtonEnable.visibility = View.INVISIBLE
                }
            }
        })

        intent?.let {
            screen = intent.getStringExtra("screen")
        }
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.typeinReceiptToolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupObservers() {
        // An Error or Loading result on this stream re-shows the send button only when the code is
        // still 44 characters. It also re-enables the input, which this class never disables
        // itself.
        viewModel.successLiveData.observe(this, Observer { result: Resource<Unit> ->
            when (result) {
                is Resource.Error, is Resource.Loading -> {
                    sendButtonEnable.visibility = if (optCode.length == 44) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                    optInputView.isEnabled = true
                }
                is Resource.Success -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        })

        // Shows the full-screen state view. onBackPressed checks that same view's visibility, so
        // back is ignored while it is shown.
        viewModel.loadingLiveData.observe(this, Observer<Any?> {
            val screenState = findViewById<StateView>(R.id.typeinReceiptIncludeScreenState)
            screenState.show()
        })

        // Receives the server's response body as a string. The dialog chosen depends on that
        // body's "message" field.
        viewModel.duplicatedReceiptLiveData.observe(this, Observer { json ->

            trackingViewModel.setScreenView("/envio-de-nota/modal/alerta-nota-duplicada")
            val screenState = findViewById<StateView>(R.id.typeinReceiptIncludeScreenState)
            screenState.hide()
            // Passing true locks sending while the dialog is up. Every dialog callback below
            // passes false to restore the buttons from optCode's length.
            isSendButtonEnable(optCode, true)

            // This is a substring test on the raw text, so the key itself may still be missing. In
            // that case the lookup yields null, message becomes "null", and the generic duplicate
            // dialog is shown.
            if (json.contains("message")) {
                val message =
                    JsonParser.parseString(json).asJsonObject["message"]
                        .let { if (it?.isJsonPrimitive == true) it.asString else it.toString() }

                when {
                    // Matching is case-insensitive and "lojista" is tested first, so a message
                    // containing both words opens the store dialog.
                    message.contains("lojista", true) -> {
                        trackingViewModel.eventSendDuplicatedInvoice("loja-fisica")

                        showDuplicatedReceiptByIntegrationDialog(
                            this, message,
                            {
                                trackingViewModel.clickModalButton(
                                    "entendi",
                                    "sua-nota-fiscal-ja-foi-enviada",
                                    "loja-fisica"
                                )

                                isSendButtonEnable(optCode, false)
                            },
                            {
                                // The second callback opens the receipt history and also restores
                                // the buttons, so they are correct if the user comes back.
                                viewModel.navigation.openBenefitReceiptHistory()
                                isSendButtonEnable(optCode, false)
                            }
                        )
                    }
                    message.contains("assistente", true) -> {
                        trackingViewModel.eventSendDuplicatedInvoice("assistente-compras")

                        showDuplicatedReceiptByPersonalShopperDialog(
                            this, message,
                            {
                                trackingViewModel.clickModalButton(
                                    "entendi",
                                    "sua-nota-fiscal-ja-foi-enviada",
                                    "assistente-compras"
                                )
                                isSendButtonEnable(optCode, false)
                            },
                            {
                                viewModel.navigation.openBenefitReceiptHistory()
                                isSendButtonEnable(optCode, false)
                            }
                        )
                    }
                    else -> {
                        showDuplicatedReceiptDialog(this) {
                            isSendButtonEnable(optCode, false)
                        }
                    }
                }

            } else {
                showDuplicatedReceiptDialog(this) {
                    isSendButtonEnable(optCode, false)
                }
            }
        })

        // The value is compared against HTTP status codes. The dialog shown depends on the code,
        // and any code not listed falls through to the generic error dialog.
        viewModel.errorLiveData.observe(this, Observer<Any?> { errorCode ->
            val screenState = findViewById<StateView>(R.id.typeinReceiptIncludeScreenState)
            screenState.hide()
            // The buttons are locked as in the duplicate observer. The 422 branch never unlocks
            // them here because it leaves the screen; onActivityResult then finishes it.
            isSendButtonEnable(optCode, true)

            when (errorCode) {
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    showSendReceiptError(
                        this,
                        R.string.something_went_wrong,
                        R.string.invalid_receipt_dialog_subtitle
                    ) {
                        isSendButtonEnable(optCode, false)
                    }
                }
                HttpURLConnection.HTTP_FORBIDDEN -> {

                    trackingViewModel.setScreenView("/envio-de-nota/modal/limite-envio/diario")
                    showOverLimitDialog(this) {
                        trackingViewModel.clickModalButton("entendi", "ops-limite-atingido", null)
                        isSendButtonEnable(optCode, false)
                    }
                }
                HttpURLConnection.HTTP_CONFLICT -> {
                    showDuplicatedReceiptDialog(this) {
                        isSendButtonEnable(optCode, false)
                    }
                }

                HttpURLConnection.HTTP_PRECON_FAILED -> {
                    showSendReceiptError(
                        this,
                        R.string.not_bound_receipt_dialog_title,
                        R.string.not_bound_receipt_dialog_subtitle
                    ) {
                        isSendButtonEnable(optCode, false)
                    }
                }

                // Starts the next screen with request code 2222, the same code onActivityResult
                // checks. The code is passed along as well.
                422 -> {
                    viewModel.navigation.openSentReceiptExceptionActivity(
                        this,
                        2222,
                        origin,
                        optCode
                    )
                }
                else -> showGenericErrorDialog(this) { isSendButtonEnable(optCode, false) }
            }

        })
    }

    /**
     * true shows the disabled button whatever the code; false shows the enabled one only for 44
     * characters. For example, (code of 44, false) shows enabled, and (code of 10, false) shows
     * disabled.
     */
    private fun isSendButtonEnable(optCode: String, isEnabled: Boolean) {
        if (isEnabled) {
            sendButtonDisable.visibility = View.VISIBLE
            sendButtonEnable.visibility = View.INVISIBLE
        } else {
            if (optCode.length == 44) {
                sendButtonDisable.visibility = View.INVISIBLE
                sendButtonEnable.visibility = View.VISIBLE
            } else {
                sendButtonDisable.visibility = View.VISIBLE
                sendButtonEnable.visibility = View.INVISIBLE
            }
        }

    }

    override fun onBackPressed() {
        // While the state view is visible, the back press is consumed silently. Otherwise the
        // activity closes normally first.
        if (findViewById<StateView>(R.id.typeinReceiptIncludeScreenState).visibility != View.VISIBLE) {
            super.onBackPressed()
            // A present but empty "screen" extra behaves like an absent one.
            screen?.let {
                if (it.isNotEmpty()) {
                    HomeNavigation.openHomeActivity(this, false)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.typein_receipt_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.action_receipt_help)
        val faq = item.actionView
        // The help item uses a custom action view, so its clicks are routed by hand
        faq!!.setOnClickListener { onOptionsItemSelected(item) }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_receipt_help) {
            // Tracking is skipped when no origin was passed. The help dialog is shown either way.
            origin?.let { benefitOrigin ->
                trackingViewModel.tracking.clickCTA(
                    "ajuda",
                    BenefitTrackingViewModel.getContextSession(benefitOrigin) + "-envio-de-nota-digitar-chave"
                )
            }

            val garroraDialog = GarroRaDialog()
            garroraDialog.icon = R.drawable.ic_typein_receipt
            garroraDialog.title = getString(R.string.receipt_send_help_title)
            garroraDialog.subTitle = getString(R.string.receipt_send_help)
            garroraDialog.buttonClosable = true
            // The proceed action passes an empty lambda, so this button adds no behaviour of its
            // own here.
            garroraDialog.onClickProceed(R.string.scan_error_dialog_confirm_text, R.color.stepGreen) { }
            garroraDialog.start(supportFragmentManager)
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result from the 2222 request, including a cancel, closes this screen with RESULT_OK.
        if (requestCode == 2222) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

}
