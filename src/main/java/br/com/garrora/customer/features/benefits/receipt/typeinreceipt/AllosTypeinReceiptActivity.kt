/*
 * Hosts the screen where the user types a receipt access key, inside the app theme, and passes the
 * optional "screen" extra down to the content. The system back button and the screen's own back
 * action both go through one callback that finishes the activity. A screen view is reported to
 * tracking on every resume. A result for request code 2222 closes the activity with RESULT_OK.
 */
package br.com.garrora.customer.features.benefits.receipt.typeinreceipt

import android.content.Intent
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import co.callarel.apolo.core.theme.AllosTheme

import org.koin.androidx.viewmodel.ext.android.viewModel

class AllosTypeinReceiptActivity : AppCompatActivity() {

    private val origin by lazy { intent.getStringExtra("ORIGIN") }
    private val screenby by lazy { intent.getStringExtra("screen") }
    private val trackingViewModel by viewModel<BenefitTrackingViewModel>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the request code is checked, so this activity reports RESULT_OK to its caller
        // whatever result the launched screen returned.
        if (requestCode == 2222) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registra o comportamento padrão do onBackPressed
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Sends the screen's back action through the same callback as the system back press, so
        // both exit the same way.
        val onNavigateBack: () -> Unit = {
            onBackPressedCallback.handleOnBackPressed()
        }

        setContent {
            AllosTheme {
                AllosTypeinReceiptScreenContent(
                    onNavigateBack = onNavigateBack,
                    onSendryReceipt = {},
                    screenby = screenby,
                )
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, so the same visit can be
        // logged more than once.
        trackingViewModel.setScreenView("/envio-de-nota/digitar-chave-de-acesso")
    }
}
