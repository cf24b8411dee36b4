/*
 * Builds the tap handler for a store in the stores carousel: it opens that store's page by
 * lucName, then tracks the tap under the store's name.
 */
package br.com.garrora.customer.designsystem.components.marketplace.store.presentation.ui

import android.content.Context
import br.com.garrora.customer.designsystem.components.marketplace.store.core.data.model.Data
import br.com.garrora.customer.designsystem.components.marketplace.store.presentation.viewmodel.StoreCarouselViewModel
import br.com.garrora.customer.designsystem.components.marketplace.store.tracking.StoreCarouselTrackingViewModel
import java.util.Locale
import kotlin.text.replace

/**
 * The tracking label is the name lowercased with Locale.ROOT and with each space turned into a
 * hyphen, so "Big Shoes" becomes "big-shoes"; the category stays "nossas-lojas".
 */
internal fun storeCarouselItemClick(
    viewModel: StoreCarouselViewModel,
    context: Context,
    trackingViewModel: StoreCarouselTrackingViewModel
): (Data) -> Unit = { data ->
    val lucName = data.lucName
    viewModel.marketplaceNavigation.openStoreDetailsActivity(lucName, null)
    val lowerCaseName = data.name.lowercase(Locale.ROOT)
    val trackingLabel = lowerCaseName.replace(" ", "-")
    trackingViewModel.tracking.tracking.clickCta(trackingLabel, "nossas-lojas")
}
