/*
 * Connects the stores section to view models scoped to the activity: the load effect writes their
 * state, and each recomposition reads error, isLoading and the response to choose what to draw.
 */
package br.com.garrora.customer.designsystem.components.marketplace.store.presentation.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import br.com.garrora.customer.designsystem.components.marketplace.store.presentation.viewmodel.StoreCarouselViewModel
import br.com.garrora.customer.designsystem.components.marketplace.store.tracking.StoreCarouselTrackingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home's "our stores" section: loads the stores once, then shows them in the primary or the
 * secondary carousel. A failed load hides the section.
 */
@Composable
fun StoreCarouselSection(
    activity: ComponentActivity,
    type: StoreCarouselSectionType = StoreCarouselSectionType.PRIMARY,
) {
    // Both view models come from the activity through Koin, so they outlive this composable and
    // keep the loaded stores across its recompositions.
    val viewModel: StoreCarouselViewModel by remember { activity.viewModel<StoreCarouselViewModel>() }
    val trackingViewModel: StoreCarouselTrackingViewModel by remember { activity.viewModel<StoreCarouselTrackingViewModel>() }

    LaunchedEffect(Unit, block = storeCarouselLoadEffect(viewModel))

    // An early return here lays out nothing, so error wins over both loading and data.
    if (viewModel.error.value) return
    val onHeaderClick = storeCarouselHeaderClick(viewModel, activity, trackingViewModel)
    val onItemClick = storeCarouselItemClick(viewModel, activity, trackingViewModel)
    // The stores are read even while loading, and the carousel receives both them and isLoading;
    // isLoading decides how they are shown.
    val stores = viewModel.storeCarouselResponse.value.data
    when (type) {
        StoreCarouselSectionType.PRIMARY -> PrimaryStoreCarousel(viewModel.isLoading.value, stores, onHeaderClick, onItemClick)
        StoreCarouselSectionType.SECONDARY -> SecondaryStoreCarousel(viewModel.isLoading.value, stores, onHeaderClick, onItemClick)
    }
}
