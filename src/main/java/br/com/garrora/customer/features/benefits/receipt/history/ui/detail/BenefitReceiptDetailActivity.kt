/*
 * Shows the detail of one benefit receipt passed in through the launching Intent, hosting Compose
 * content inside a view-based layout that has a toolbar. onCreate inflates the layout, makes the
 * toolbar's back arrow finish the activity, and then sets a Scaffold whose body renders
 * PurchaseReceiptHistoryDetailContent without its container. Copy clicks show a short snackbar
 * with the given message, which a tap dismisses. Status clicks go to the tracking view model, and
 * onResume reports a screen view on every resume.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.detail

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.clickable
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView

import br.com.garrora.customer.features.benefits.receipt.tracking.ReceiptTrackingViewModel
import br.com.garrora.customer.model.benefit.BenefitReceipt
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.BaseActivity

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("LeakingThis")
class BenefitReceiptDetailActivity : BaseActivity() {

    /**
     * Read lazily on first composition; if the extra is missing, the !! throws, so callers must
     * put a BenefitReceipt under this key.
     */
    private val benefitReceipt by lazy {
        intent.getParcelableExtra<BenefitReceipt>("BENEFIT_RECEIPT_DATA")!!
    }

    /**
     * Public so that BenefitReceiptDetailTrackingClick can reach it through the activity
     * reference.
     */
    val tracking: ReceiptTrackingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_benefit_receipt_detail)

        val toolbar = findViewById<Toolbar>(R.id.toolbarBenefitReceiptDetail)
        setSupportActionBar(toolbar)
        toolbar.navigationIcon?.setTint(getColor(R.color.colorPrimary))
        toolbar.setNavigationOnClickListener { finish() }

        findViewById<ComposeView>(R.id.composeDetail).setContent {
            val scaffoldState = rememberScaffoldState()
            val coroutineScope = rememberCoroutineScope()
            Scaffold(
                scaffoldState = scaffoldState,
                snackbarHost = { hostState ->
                    SnackbarHost(hostState) { snackbarData ->
                        // Tapping the snackbar dismisses it
                        Snackbar(
                            snackbarData = snackbarData,
                            modifier = Modifier.clickable {
                                coroutineScope.launch { dismissCurrentSnackbar(scaffoldState) }
                            }
                        )
                    }
                }
            ) {
                // The constructor only captures the arguments; the explicit invoke() call is what
                // emits the composable.
                PurchaseReceiptHistoryDetailContent(
                    benefitReceipt,
                    onCopyClick = { snackMsg ->
                        coroutineScope.launch { showSnackbarMessage(scaffoldState, snackMsg) }
                    },
                    showContainer = false,
                    sendStatusEventClick = BenefitReceiptDetailTrackingClick(this@BenefitReceiptDetailActivity),
                ).invoke()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        tracking.setScreenView("/historico-de-compras/detalhe-compra")
    }
}
