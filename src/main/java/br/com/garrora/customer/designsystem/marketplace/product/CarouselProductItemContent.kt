package br.com.garrora.customer.designsystem.marketplace.product

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Item content for a lazy list; the item index is ignored
val CarouselProductItemContent: @Composable LazyItemScope.(Int) -> Unit = {
    CarouselProductItem()
}
