/*
 * Hosts a camera QR reader inside Compose and drives it from both lifecycle callbacks and the UI.
 * The CodeScanner is created in the AndroidView factory, and each decoded text goes to
 * viewModel.sendReceipt. The view model answers in one of two ways. successLiveData opens the
 * sent-receipt screen under request code 2222, and errorLiveData fills errorCode, which shows the
 * error dialog. errorCode and openHelpDialog are Compose state shared by onResume and the UI, so
 * the preview restarts only when neither dialog is up. onPause releases the camera, and
 * onActivityResult finishes with RESULT_OK when the returning result passes its check.
 */
package br.com.garrora.customer.features.benefits.receipt.scanreceipt

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.lifecycleScope
import br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui.QRCodeHelpContent
import br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui.ScanReceiptContainerDialogOpener
import br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui.trackDialogOpened
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.buttons.ButtonPrimaryLg
import co.callarel.apolo.core.components.toolbar.AllosToolbar
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Reads the receipt's QR code with the camera and sends it; the other ways of sending open from
 * here, and the reading help from the toolbar. A sent receipt opens the sent-receipt screen, an
 * error shows its message and scanning resumes when it is closed.
 */
class ScanReceiptActivity : ComponentActivity() {

    val viewModel: ScanReceiptViewModel by viewModel()
    private val trackingViewModel: BenefitTrackingViewModel by viewModel()

    /**
     * Read lazily from the intent on first use. It may be null: navigation receives it as is,
     * while the help opener gets an empty string.
     */
    private val origin by lazy { intent.getStringExtra("ORIGIN") }

    /**
     * Assigned only when the AndroidView factory runs, so onResume and onPause check isInitialized
     * before touching it. The dialog callbacks can use it directly because they exist only after
     * the view does.
     */
    lateinit var codeScanner: CodeScanner
    /**
     * null means no error dialog; a code keeps the dialog shown until it is closed.
     */
    private val errorCode = mutableStateOf<Int?>(null)
    private val openHelpDialog = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with this activity as owner, so results are delivered only while it is at least
        // started.
        viewModel.successLiveData.observe(this) {
            viewModel.benefitNavigation.openSentReceiptActivity(this, 2222, origin, "qr-code")
        }
        // The value is cast to Int?. A null leaves no dialog, and a non-Int value would throw
        // ClassCastException.
        viewModel.errorLiveData.observe(this) { code -> errorCode.value = code as Int? }

        setContent {
            Box(Modifier.fillMaxSize()) {
                AndroidView(
                    modifier = Modifier.fillMaxSize(),
                    factory = { context ->
                        CodeScannerView(context).also { view ->
                            codeScanner = CodeScanner(this@ScanReceiptActivity, view)
                            // lifecycleScope runs sendReceipt on the main dispatcher and cancels
                            // it when the activity is destroyed.
                            codeScanner.decodeCallback = DecodeCallback { result ->
                                lifecycleScope.launch { viewModel.sendReceipt(result.text, resources) }
                            }
                            // Scanning starts as soon as the view is built; onResume only restarts
                            // it once the scanner exists.
                            codeScanner.startPreview()
                        }
                    },
                )
                Column(Modifier.fillMaxWidth()) {
                    AllosToolbar(
                        title = stringResource(R.string.receipt_send),
                        mainIconResource = R.drawable.ic_arrow_back,
                        mainIconOnPressClick = { finish() },
                        secondIconResource = R.drawable.ic_help,
                        secondIconOnPressClick = remember {
                            // Remembered so the opener is built once instead of on each
                            // recomposition. It receives a lambda that stops the preview, along
                            // with the help-dialog state.
                            ScanReceiptContainerDialogOpener(trackingViewModel, origin.orEmpty(), { codeScanner.stopPreview() }, openHelpDialog)
                        },
                    )
                    Text(stringResource(R.string.benefit_tutorial_scan_title), Modifier.padding(16.dp))
                    Text(stringResource(R.string.benefit_tutorial_scan_subtitle), Modifier.padding(horizontal = 16.dp))
                }
                // The CTA click is tracked before the view model opens the other sending options.
                ButtonPrimaryLg(
                    modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(32.dp),
                    text = stringResource(R.string.check_other_sending_options),
                    onClick = {
                        trackingViewModel.tracking.clickCTA("enviar-de-outras-formas", "envio-de-nota-qr-code")
                        viewModel.openOptionSendReceipt(this@ScanReceiptActivity, origin)
                    },
                )
                // The reading help: its button closes it and scanning resumes.
                LaunchedEffect(openHelpDialog.value) { trackDialogOpened(openHelpDialog, trackingViewModel) }
                // The effect above is keyed on this flag, so trackDialogOpened runs again on every
                // change, closing included.
                if (openHelpDialog.value) {
                    // Closing by back or by an outside tap does the same as the help's own button:
                    // it hides the help and restarts the preview.
                    Dialog(onDismissRequest = { openHelpDialog.value = false; codeScanner.startPreview() }) {
                        QRCodeHelpContent(currentScreen = 0, trackingViewModel = trackingViewModel) {
                            openHelpDialog.value = false
                            codeScanner.startPreview()
                        }
                    }
                }
                // Each known code picks its own text resource; for example, 409 picks the
                // duplicated-receipt subtitle. Any other code, such as 500, gets the generic one.
                errorCode.value?.let { code ->
                    val message = when (code) {
                        409 -> stringResource(R.string.duplicated_receipt_dialog_subtitle)
                        412 -> stringResource(R.string.not_bound_receipt_dialog_subtitle)
                        422 -> stringResource(R.string.invalid_receipt_dialog_subtitle)
                        403 -> stringResource(R.string.over_limit_dialog_subtitle)
                        else -> stringResource(R.string.generic_error_dialog_subtitle)
                    }
                    // Shared by dismissal and the button: clearing the code removes the dialog,
                    // and then scanning resumes.
                    val close = {
                        errorCode.value = null
                        codeScanner.startPreview()
                    }
                    AlertDialog(
                        onDismissRequest = close,
                        text = { Text(message) },
                        confirmButton = { TextButton(onClick = close) { Text(stringResource(R.string.button_name_understood)) } },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        trackingViewModel.setScreenView("/envio-de-nota/qr-code")
        // If a dialog is still up on return, the preview stays stopped until it is closed. A
        // scanner not yet created is left to the AndroidView factory.
        if (::codeScanner.isInitialized && errorCode.value == null && !openHelpDialog.value) {
            codeScanner.startPreview()
        }
    }

    override fun onPause() {
        if (::codeScanner.isInitialized) {
            // Frees the camera when leaving; onResume starts the preview again.
            codeScanner.releaseResources()
        }
        super.onPause()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A receipt sent here or on the other ways' screen closes the scan as well.
        if (requestCode == 2222 || resultCode == RESULT_OK) {
            // Any result for request 2222, or an OK result from another request, reports RESULT_OK
            // to this screen's caller before closing.
            setResult(RESULT_OK)
            finish()
        }
    }
}
