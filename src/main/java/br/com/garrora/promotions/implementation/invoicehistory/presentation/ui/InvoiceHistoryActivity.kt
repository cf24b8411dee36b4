/*
 * Hosts the invoice history page. Koin supplies the history and tracking view models, and the
 * activity passes them, along with itself, into the Compose screen. Toolbar back clicks are routed
 * through the back-press dispatcher.
 */
package br.com.garrora.promotions.implementation.invoicehistory.presentation.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import br.com.garrora.customer.ui.BaseComponentActivity
import br.com.garrora.promotions.implementation.invoicehistory.presentation.viewmodel.InvoiceHistoryViewModel
import br.com.garrora.promotions.implementation.tracking.PromotionTrackingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoiceHistoryActivity : BaseComponentActivity() {
    private val viewModel: InvoiceHistoryViewModel by viewModel()
    private val trackingViewModel: PromotionTrackingViewModel by viewModel()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            InvoiceHistoryScreen(
                this@InvoiceHistoryActivity,
                viewModel,
                trackingViewModel,
                onBackPressClick = { onBackPressedDispatcher.onBackPressed() }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the FAQ, scan or detail screens opened
        // here logs the screen view again.
        trackingViewModel.setScreenView("/promocao/historico-notas")
    }
}
