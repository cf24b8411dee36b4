/*
 * Hosts the sent-receipt exception screen and wires its two buttons. Taking a picture passes the
 * photo upload type, origin and access key to the view model, then finishes. Closing picks a
 * navigation by origin and Android version, then finishes as cancelled.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt.ui

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import br.com.garrora.customer.features.benefits.receipt.sentreceipt.SentReceiptViewModel
import br.com.garrora.customer.model.benefit.UploadType
import br.com.garrora.navigation.HomeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

class SentReceiptExceptionActivity : ComponentActivity() {

    private val viewModel: SentReceiptViewModel by viewModel()
    /**
     * Read once from the launching intent on first use; it is null when the extra is absent, so
     * neither origin check below matches.
     */
    private val origin by lazy {
        intent.getStringExtra("ORIGIN")
    }

    private val accessKey by lazy {
        intent.getStringExtra("ACCESS_KEY")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SentReceiptExceptionScreen(
                closeButton = { onDismiss() },
                takePicture = { onUploadTutorial() }
            )
        }
    }

    private fun onUploadTutorial() {
        viewModel.openTutorialSendReceiptOrUploadReceipt(this, UploadType.PHOTO, origin, accessKey)
        finish()
    }

    private fun onDismiss() {
        // Below API 33, home opens only for FROM_HOME. From API 33 on, it opens for every origin,
        // so FROM_PROMOTIONS also gets the view model navigation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (origin == "FROM_HOME") {
                HomeNavigation.openHomeActivity(this, true)
            }
        } else {
            HomeNavigation.openHomeActivity(this, true)
        }
        if (origin == "FROM_PROMOTIONS") {
            viewModel.navigate(this, origin)
        }
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
