/*
 * Draws one product carousel of the e-shopping home for a given section. The composable resolves
 * that section's view model and asks it to load when the refresh count changes and the view model
 * agrees. It then maps the view model's LiveData Resource to what is drawn: Loading gives
 * placeholder cards, Success gives the real cards, and anything else falls to a separate fallback.
 * ProductCarouselSection does the layout and returns early when there is nothing to show, so an
 * empty slot takes no space.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.Resource
import br.com.garrora.customer.designsystem.marketplace.product.CarouselProductItem
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingProductCarouselViewModel
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingProductSection
import br.com.garrora.customer.model.marketplace.ProductSearchListItem
import br.com.garrora.customer.model.marketplace.home.EShoppingProductCarouselResponse
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.texts.MallTitle5
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/**
 * One of the e-shopping home's product carousels (its section picks the slot): loaded again
 * whenever the home refreshes; placeholders while loading, nothing on error or when the slot has no
 * products. A product opens its details.
 */
@Composable
fun EShoppingProductCarousel(activity: ComponentActivity, section: EShoppingProductSection, refreshCount: Int) {
    // Resolved through Koin under the section's qualifier, so each slot can have its own view
    // model. remember keys on activity and section, so the lookup is not redone on every
    // recomposition.
    val viewModel = remember(activity, section) {
        activity.viewModel<EShoppingProductCarouselViewModel>(named(section))
    }.value
    // Runs on first composition and again each time refreshCount changes; shouldRefresh decides
    // whether that count calls for a new load.
    LaunchedEffect(refreshCount) {
        if (viewModel.shouldRefresh(refreshCount)) viewModel.loadProductCarousel(section.value)
    }
    // Null until the LiveData has a value, and that null state lands in the else branch below.
    val state by viewModel.productCarousel.observeAsState()
    when (val resource = state) {
        is Resource.Loading -> ProductCarouselSection(isLoading = true, data = null)
        is Resource.Success -> ProductCarouselSection(data = resource.data) { product ->
            viewModel.navigation.openProductDetailsActivity(activity, product.productId.toInt(), product.itemId.toInt())
        }
        else -> EShoppingProductCarouselLambda1(0)
    }
}

/**
 * The carousel's title and its products, each a CarouselProductItem; while loading, shimmering items.
 */
@Composable
private fun ProductCarouselSection(
    isLoading: Boolean = false,
    data: EShoppingProductCarouselResponse?,
    onProductClick: (ProductSearchListItem) -> Unit = ProductCarouselSectionProductClick,
) {
    // With data null, as while loading, this is an empty list.
    val products = data?.productList.orEmpty()
    // Only the loaded-and-empty case returns here; while loading, the placeholders still show even
    // with no products.
    if (!isLoading && products.isEmpty()) return
    Column(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
        MallTitle5(text = data?.title.orEmpty(), modifier = Modifier.padding(horizontal = 16.dp))
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)) {
            if (isLoading) {
                // Three placeholder cards (LOADING_ITEMS), each with the same 160dp width as a
                // real card.
                items(LOADING_ITEMS) {
                    // Width is set before padding, so each card is 160dp wide, with 152dp of
                    // content and an 8dp gap on its end.
                    CarouselProductItem(modifier = Modifier.width(160.dp).padding(end = 8.dp), loading = true)
                }
            } else {
                items(products) { product ->
                    CarouselProductItem(
                        modifier = Modifier.width(160.dp).padding(end = 8.dp),
                        imageUrl = product.itemImages.firstOrNull().orEmpty(),
                        storeName = product.sellerName,
                        productName = product.productName,
                        discountTag = if (product.sellerPercentDiscount > 0) {
                            // A discount of 15 fills the pattern with 15; zero or less gives an
                            // empty tag.
                            stringResource(R.string.product_label_percentage_pattern, product.sellerPercentDiscount)
                        } else {
                            ""
                        },
                        oldPrice = product.sellerListPrice,
                        newPrice = product.sellerPrice,
                        onClick = { onProductClick(product) },
                    )
                }
            }
        }
    }
}

private const val LOADING_ITEMS = 3
