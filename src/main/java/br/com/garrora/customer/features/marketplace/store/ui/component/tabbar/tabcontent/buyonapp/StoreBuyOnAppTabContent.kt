/*
 * Drives the buy-on-app tab. StoreBuyOnAppTabContent lazily obtains the tab's view model, starts a
 * load whenever refreshCount changes, and hands the observed components to StoreBuyTabSession,
 * which shows the content, a retry or a spinner. The content is a column with one product carousel
 * per StoreProductSection value. Each carousel resolves its own view model keyed by the section's
 * name, and reloads on a new refreshCount when its view model agrees. It emits nothing while it
 * has no products.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.buyonapp

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.Resource
import br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.StoreTabError
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreBuyOnAppTabContentViewModel
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreProductCarouselViewModel
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreProductSection
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import br.com.garrora.customer.model.marketplace.store.StoreDetailsHeaderResponse

/**
 * The "buy on the app" tab: loads the tab's components through its view model (again on each new
 * refreshCount) and shows them.
 */
@Composable
fun StoreBuyOnAppTabContent(
    activity: ComponentActivity,
    storeDetailsHeader: StoreDetailsHeaderResponse,
    refreshCount: Int
) {
    // remember(activity) keeps one Lazy per activity instance, so the provider runs at most once,
    // on the first read of value.
    val viewModel = remember(activity) { lazy(StoreBuyOnAppTabContentViewModelProvider(activity)) }
    // Keyed by refreshCount, the load runs on first composition and again on each new count:
    // counts 0 then 1 give two loads. A recomposition with an unchanged count starts none.
    LaunchedEffect(refreshCount) { StoreBuyOnAppTabContentLoadTab(viewModel).invoke() }
    StoreBuyTabSession(activity, viewModel.value, storeDetailsHeader, refreshCount) {
        StoreBuyOnAppTabContentLoadTab(viewModel).invoke()
    }
}

@Composable
fun StoreBuyTabSession(
    activity: ComponentActivity,
    viewModel: StoreBuyOnAppTabContentViewModel,
    storeDetailsHeader: StoreDetailsHeaderResponse,
    refreshCount: Int,
    retryError: () -> Unit
) {
    // Before the LiveData has a value this is null, which falls into the else branch and shows the
    // spinner.
    val components by viewModel.mutableListShoppingTabComponent.observeAsState()
    when (val resource = components) {
        is Resource.Success -> StoreByTabContent(activity, viewModel, resource.data, storeDetailsHeader, refreshCount)
        is Resource.Error -> StoreTabError(retryError)
        else -> Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

/**
 * The tab's content: the store's product carousels, one per StoreProductSection, each loaded by the
 * store's seller id (again on each new refreshCount). The use case's components come first (it lists
 * none yet).
 */
@Composable
fun StoreByTabContent(
    activity: ComponentActivity,
    viewModel: StoreBuyOnAppTabContentViewModel,
    listTabComponents: List<Any>,
    storeDetailsHeader: StoreDetailsHeaderResponse,
    refreshCount: Int
) {
    Column {
        // Carousels appear in the enum's declaration order, one per constant.
        StoreProductSection.values().forEach { section ->
            StoreProductCarousel(activity, storeDetailsHeader, section, refreshCount)
        }
    }
}

@OptIn(KoinInternalApi::class)
@Composable
fun StoreProductCarousel(
    activity: ComponentActivity,
    storeDetailsHeader: StoreDetailsHeaderResponse,
    section: StoreProductSection,
    refreshCount: Int
) {
    val viewModel = remember(activity, section) {
        // The key section.name stores each section's view model separately in the activity's
        // ViewModelStore, so sections never share one. The parameters (the section's value and the
        // vtexId, or an empty string when it is null) apply only when the view model is first
        // created. A later storeDetailsHeader does not reach an existing view model.
        resolveViewModel(
            StoreProductCarouselViewModel::class, activity.viewModelStore, section.name,
            activity.defaultViewModelCreationExtras, null, activity.getKoinScope(),
        ) { parametersOf(section.value, storeDetailsHeader.vtexId.orEmpty()) }
    }
    val carousel by viewModel.productCarousel.observeAsState()
    LaunchedEffect(refreshCount) {
        // The effect restarts on every new count, but shouldRefresh decides per carousel whether
        // that count triggers a reload.
        if (viewModel.shouldRefresh(refreshCount)) viewModel.getProductCarousel()
    }
    // Anything other than a Success gives an empty list: a null before the first value, a loading
    // state or an error. The early return then draws nothing for this section, with no spinner and
    // no error.
    val products = (carousel as? Resource.Success)?.data.orEmpty()
    if (products.isEmpty()) return
    // Each product is a 140dp-wide column holding its name and seller price, 8dp apart. A tap
    // opens its details through the view model with this activity.
    LazyRow(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        items(products) { product ->
            Column(
                modifier = Modifier
                    .width(140.dp)
                    .padding(end = 8.dp)
                    .clickable { viewModel.openProductDetails(activity, product) }
            ) {
                Text(text = product.productName)
                Text(text = product.sellerPrice)
            }
        }
    }
}
