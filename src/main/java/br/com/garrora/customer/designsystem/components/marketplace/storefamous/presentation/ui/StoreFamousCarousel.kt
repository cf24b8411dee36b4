package br.com.garrora.customer.designsystem.components.marketplace.storefamous.presentation.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.designsystem.components.marketplace.store.core.data.model.Data
import br.com.garrora.customer.designsystem.core.general.StoreCarousel
import co.callarel.apolo.core.theme.GarroRaTitle4

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/**
 * Title of the famous stores section; it shimmers while the stores load.
 */
@Composable
fun SectionNameFamousStore(
    title: String = "",
    isLoading: Boolean = false,
) {
    GarroRaTitle4(
        text = title,
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
    )
}

/**
 * The famous stores, each as its logo and name, in a row that scrolls sideways; a tap hands on
 * the store.
 */
@Composable
fun StoreFamousCarousel(
    listStore: List<Data> = emptyList(),
    onClickItem: (Data) -> Unit = defaultOnClickItem,
    showShimmer: Boolean = false,
) {
    StoreCarousel(
        isLoading = showShimmer,
        itemSpace = 8.dp,
        indentation = 16.dp,
        storeContent = storeCarouselContent(listStore, onClickItem),
    )
}
