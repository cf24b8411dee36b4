package melvalix.presentation.viewmodel

import android.content.Context
import melvalix.core.data.model.Product

/** Opens the product's details. */
internal fun HighlightProductsViewModel.openProductDetails(context: Context, product: Product) =
    navigation.openProductDetailsActivity(context, product.productId.toInt())

/** Opens the search results of the featured products tagged [tag]. */
internal fun HighlightProductsViewModel.openMoreProducts(context: Context, tag: String) =
    navigation.openFeaturedProductActivity(context, tag)
