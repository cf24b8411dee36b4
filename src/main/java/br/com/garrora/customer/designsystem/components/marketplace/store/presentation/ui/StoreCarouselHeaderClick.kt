/*
 * Builds the store carousel header's click handler. Each click opens the stores screen through the
 * view model, then records a CTA click with fixed labels.
 */
package br.com.garrora.customer.designsystem.components.marketplace.store.presentation.ui

import android.content.Context
import br.com.garrora.customer.designsystem.components.marketplace.store.presentation.viewmodel.StoreCarouselViewModel
import br.com.garrora.customer.designsystem.components.marketplace.store.tracking.StoreCarouselTrackingViewModel

/**
 * Navigation runs before tracking, so the screen still opens if the tracking call throws.
 */
internal fun storeCarouselHeaderClick(
    viewModel: StoreCarouselViewModel,
    context: Context,
    trackingViewModel: StoreCarouselTrackingViewModel
): () -> Unit = {
    viewModel.openDepartmentListActivity(context)
    trackingViewModel.tracking.tracking.clickCta("ver-todas", "nossas-lojas")
}
