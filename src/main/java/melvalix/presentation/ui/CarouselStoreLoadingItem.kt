package melvalix.presentation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Placeholder item shown while the store list is loading
internal fun CarouselStoreLoadingItem(
    isLoading: Boolean
): @Composable LazyItemScope.(index: Int) -> Unit = {
    CarouselProductItem(isLoading = isLoading, onClick = {})
}
