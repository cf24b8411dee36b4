/*
 * Hosts the invoice details screen in Compose, with three view models resolved lazily through
 * Koin. onCreate hands the invoice and promotion models, plus the activity itself, to the content
 * composable. The tracking model is used only in onResume, to record a screen view.
 */
package br.com.garrora.promotions.implementation.invoicedetails.presentation.ui

import android.os.Bundle

import androidx.activity.compose.setContent

import br.com.garrora.customer.ui.BaseComponentActivity
import br.com.garrora.promotions.implementation.home.ui.PromotionViewModel
import br.com.garrora.promotions.implementation.tracking.PromotionTrackingViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoiceDetailsActivity : BaseComponentActivity() {

    private val viewModel by viewModel<InvoiceDetailViewModel>()

    private val promotionViewModel by viewModel<PromotionViewModel>()

    private val trackingViewModel by viewModel<PromotionTrackingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            InvoiceDetailsActivityContent(
                viewModel = viewModel,
                promotionViewModel = promotionViewModel,
                activity = this
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from another one records the view
        // again.
        trackingViewModel.setScreenView(
            "/promocao/historico-notas/detalhe"
        )
    }
}
