/*
 * Draws the home's highlighted products carousel with Compose. HighlightProductsSection resolves
 * the view model lazily from the activity, starts a load once, hides everything while the error
 * state is true, and otherwise hands the response data and loading flag to HighlightProducts.
 * HighlightProducts chooses per item between placeholder cards, product cards and a trailing
 * see-more card. Taps go to the view model's openProductDetails and openMoreProducts extensions,
 * both given the activity as context. Product cards, see-more cards and placeholders all share a
 * 140dp width and a 12dp end gap.
 */
package melvalix.presentation.ui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.customer.moocaplaza.R
import coil.compose.rememberImagePainter
import melvalix.core.data.model.Data
import melvalix.core.data.model.Product
import melvalix.presentation.viewmodel.HighlightProductsViewModel
import melvalix.presentation.viewmodel.openMoreProducts
import melvalix.presentation.viewmodel.openProductDetails
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home's highlighted products: loads them once, then shows their carousel; a failed load hides
 * the section.
 */
@Composable
fun HighlightProductsSection(activity: ComponentActivity) {
    // activity.viewModel returns a lazy delegate; remember keyed on the activity keeps one
    // delegate across recompositions, and its value is resolved on first read.
    val viewModel = remember(activity) { activity.viewModel<HighlightProductsViewModel>() }
    // Keyed on Unit, the effect runs once when the section enters composition, not again on
    // recomposition.
    LaunchedEffect(Unit) {
        HighlightProductsSection1(viewModel)
    }
    // Reading the state here subscribes this composable, so a change of error recomposes it and
    // the section appears or disappears.
    if (viewModel.value.error.value) return
    HighlightProducts(
        activity,
        viewModel.value,
        viewModel.value.highlightProductsResponse.value.data,
        viewModel.value.isLoading.value,
    )
}

/**
 * The carousel's title over a row of product cards: placeholders until products arrive, then one
 * card per product, and a "see more" card last when there are more products.
 */
@Composable
internal fun HighlightProducts(
    activity: ComponentActivity,
    viewModel: HighlightProductsViewModel,
    data: Data,
    isLoading: Boolean,
) {
    // Kept across recompositions so the row's scroll position survives data updates.
    val listState = rememberLazyListState()
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        Text(
            text = data.title,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colors.onSurface,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
        )
        // Every card ends with 12dp padding, so the last card's gap is 12 + 4 = 16dp, matching the
        // 16dp start.
        LazyRow(state = listState, contentPadding = PaddingValues(start = 16.dp, end = 4.dp)) {
            // An empty list, whether still loading or loaded empty, shows ten placeholders.
            if (data.products.isEmpty()) {
                items(10) { EmptyCard() }
            } else {
                // A copy, so appending the see-more item leaves data.products untouched.
                val finalList = ArrayList<Product>(data.products)
                // One "see more" slot, only when more products exist and the list doesn't end in one.
                if (data.hasMoreProducts && data.products.last().itemType == 0) {
                    // Product() has itemType 1, so it renders as the see-more card. For example,
                    // products [A, B] with itemType 0 and hasMoreProducts true give [A, B,
                    // Product()]: two product cards, then see more.
                    finalList.add(Product())
                }
                // No key is given, so items are identified by position.
                items(finalList) { product ->
                    if (product.itemType == 0) {
                        ProductsCard(product = product, viewModel = viewModel, isLoading = isLoading, activity = activity)
                    } else {
                        SeeMoreProductsCard(viewModel = viewModel, activity = activity, data = data)
                    }
                }
            }
        }
    }
}

/** A product's image, name and prices; a tap opens the product. */
@Composable
internal fun ProductsCard(
    product: Product,
    viewModel: HighlightProductsViewModel,
    isLoading: Boolean,
    activity: Context,
) {
    // Taps are ignored while isLoading is true.
    Card(
        modifier = Modifier
            .padding(end = 12.dp)
            .width(140.dp)
            .clickable(enabled = !isLoading) { viewModel.openProductDetails(activity, product) },
        elevation = 2.dp,
    ) {
        Column(modifier = Modifier.padding(8.dp)) {
            // 124dp fills the card's 140dp width minus 8dp padding on each side; the grey
            // background is drawn behind the image and shows wherever the image has not painted.
            Image(
                painter = rememberImagePainter(product.image),
                contentDescription = product.productName,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(124.dp).background(Color(0xFFEEEEEE)),
            )
            Text(
                text = product.productName,
                fontSize = 14.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(top = 8.dp),
            )
            // Prices are compared as strings, so a struck-through list price appears only when it
            // is non-empty and textually different from the seller price.
            if (product.sellerListPrice.isNotEmpty() && product.sellerListPrice != product.sellerPrice) {
                Text(
                    text = product.sellerListPrice,
                    fontSize = 12.sp,
                    color = Color.Gray,
                    textDecoration = TextDecoration.LineThrough,
                )
            }
            Text(text = product.sellerPrice, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** The last card: opens the search results of the carousel's featured products. */
@Composable
internal fun SeeMoreProductsCard(
    viewModel: HighlightProductsViewModel,
    activity: Context,
    data: Data,
) {
    // Its 220dp height matches EmptyCard; unlike ProductsCard it stays clickable while loading.
    Card(
        modifier = Modifier
            .padding(end = 12.dp)
            .width(140.dp)
            .height(220.dp)
            .clickable { viewModel.openMoreProducts(activity, data.tag) },
        elevation = 2.dp,
    ) {
        Box(contentAlignment = Alignment.Center) {
            Text(text = stringResource(R.string.see_more), fontSize = 16.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colors.primary)
        }
    }
}

/** A grey placeholder card shown while the products load. */
@Composable
internal fun EmptyCard() {
    // Sized like SeeMoreProductsCard, 140 by 220dp, but without a Card's elevation.
    Box(
        modifier = Modifier
            .padding(end = 12.dp)
            .width(140.dp)
            .height(220.dp)
            .background(Color(0xFFEEEEEE)),
    )
}
