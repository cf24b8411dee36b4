/*
 * Builds the e-shopping home screen from the view model's list of home components. A Scaffold
 * holds the app bar, fed with the cart quantity and login state. Below it, a lazy column appears
 * only once the list is a Success; any other state shows a progress indicator. HomeTypeItem maps
 * each component by its type to its section composable. Most sections get the view model's
 * refreshCount, so they can reload together when it changes.
 */
package br.com.garrora.customer.features.marketplace.home.ui.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import br.com.garrora.customer.Resource
import br.com.garrora.customer.designsystem.components.marketplace.storefamous.presentation.ui.StoreFamousSection
import br.com.garrora.customer.designsystem.components.marketplace.storelist.presentation.ui.StoreListCarouselSection
import br.com.garrora.customer.features.marketplace.checkout.addresssearch.AddressSearchPopupWindow
import br.com.garrora.customer.features.marketplace.home.EShoppingHomeActivity
import br.com.garrora.customer.features.marketplace.home.ui.component.EShoppingAppBar
import br.com.garrora.customer.features.marketplace.home.ui.component.EShoppingBannerCarousel
import br.com.garrora.customer.features.marketplace.home.ui.component.EShoppingDeliveryBar
import br.com.garrora.customer.features.marketplace.home.ui.component.EShoppingDepartmentList
import br.com.garrora.customer.features.marketplace.home.ui.component.EShoppingHighlightStores
import br.com.garrora.customer.features.marketplace.home.ui.component.EShoppingPersonalShopper
import br.com.garrora.customer.features.marketplace.home.ui.component.EShoppingProductCarousel
import br.com.garrora.customer.features.marketplace.home.ui.component.EShoppingPromotionBar
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingHomeViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingProductSection
import br.com.garrora.customer.model.home.HomeComponent
import br.com.garrora.customer.model.home.TypeEnumHomeOrder

/**
 * The e-shopping home: the app bar, then one section per home component, in the order the view
 * model lists them.
 */
@Composable
fun EShoppingHomeScreen(
    viewModel: EShoppingHomeViewModel,
    activity: EShoppingHomeActivity,
    addressSearchPopupWindow: AddressSearchPopupWindow
) {
    // Null before the first value, which shows the progress indicator.
    val components by viewModel.liveDataListHomeComponent.observeAsState()
    // The top bar is drawn whatever the list's state.
    Scaffold(
        topBar = { EShoppingAppBar(activity, viewModel.cartItemsQuantity, viewModel.userLogged) }
    ) { padding ->
        when (val resource = components) {
            is Resource.Success -> LazyColumn(Modifier.fillMaxSize().padding(padding).testTag("EShoppingHomeList")) {
                // Items are keyed by position, so a component's remembered state stays with its
                // index; a null list draws an empty column.
                itemsIndexed(resource.data.orEmpty(), key = { index, _ -> index }) { _, component ->
                    HomeTypeItem(component, activity, viewModel, addressSearchPopupWindow)
                }
            }
            else -> CircularProgressIndicator(Modifier.padding(padding))
        }
    }
}

/**
 * Draws one home component by its type; types with no section here draw nothing.
 */
@Composable
private fun HomeTypeItem(
    homeComponent: HomeComponent,
    activity: EShoppingHomeActivity,
    viewModel: EShoppingHomeViewModel,
    addressSearchPopupWindow: AddressSearchPopupWindow
) {
    // Each branch passes only what that section needs; a type with no branch here draws nothing.
    when (homeComponent.type) {
        // refreshCount is read at each composition, so a new value reaches every section that
        // takes it.
        TypeEnumHomeOrder.BANNER_CAROUSEL -> EShoppingBannerCarousel(activity, viewModel.refreshCount)
        TypeEnumHomeOrder.DEPARTAMENT_LIST -> EShoppingDepartmentList(activity, viewModel.refreshCount)
        TypeEnumHomeOrder.ESHOPPING_HIGHLIGHT_STORE -> EShoppingHighlightStores(activity, viewModel.refreshCount)
        TypeEnumHomeOrder.STORE_LIST_CAROUSEL -> StoreListCarouselSection(activity, viewModel.refreshCount)
        TypeEnumHomeOrder.BEST_STORES -> StoreFamousSection(activity, viewModel.refreshCount)
        TypeEnumHomeOrder.PROMOTION_BAR -> EShoppingPromotionBar(activity, viewModel.refreshCount)
        // The delivery bar takes the address search popup instead of a refresh count, so
        // refreshCount does not reach it.
        TypeEnumHomeOrder.DELIVERY_BAR -> EShoppingDeliveryBar(activity, addressSearchPopupWindow)
        // Each product slot maps to one section, and that section selects the carousel's qualified
        // view model and the value it loads.
        TypeEnumHomeOrder.PRODUCT_SLOT_1 -> EShoppingProductCarousel(activity, EShoppingProductSection.SECTION_1, viewModel.refreshCount)
        TypeEnumHomeOrder.PRODUCT_SLOT_3 -> EShoppingProductCarousel(activity, EShoppingProductSection.SECTION_3, viewModel.refreshCount)
        TypeEnumHomeOrder.PRODUCT_SLOT_4 -> EShoppingProductCarousel(activity, EShoppingProductSection.SECTION_4, viewModel.refreshCount)
        TypeEnumHomeOrder.PRODUCT_SLOT_5 -> EShoppingProductCarousel(activity, EShoppingProductSection.SECTION_5, viewModel.refreshCount)
        TypeEnumHomeOrder.PERSONAL_SHOPPER -> EShoppingPersonalShopper(activity, viewModel.refreshCount)
        else -> Unit
    }
}
