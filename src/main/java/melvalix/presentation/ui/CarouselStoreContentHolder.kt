/*
 * Holds shared carousel values: a callback object that does nothing, a lazy-list cell that ignores
 * its index and draws a loading product, and a see-more composable.
 */
package melvalix.presentation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// No-op callback
object HighlightProductsSingletons : () -> Unit {
    override fun invoke() {
    }
}

object CarouselStoreSingletons {

    // Loading placeholder for a product in the carousel
    val loadingProductItem: @Composable LazyItemScope.(index: Int) -> Unit = {
        CarouselProductItem(isLoading = true, onClick = {})
    }

    val seeMoreProducts: @Composable () -> Unit = {
        SeeMoreProducts()
    }
}
