/*
 * Lays out the store list as one StoreCarousel row: a LogoNameStore for each non-null seller, then
 * an optional text item. Every tap reaches the caller only as a string.
 */
package br.com.garrora.customer.designsystem.components.marketplace.storelist.presentation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.designsystem.components.marketplace.store.presentation.ui.LogoNameStore
import br.com.garrora.customer.designsystem.components.marketplace.storelist.core.data.model.StoreCarouselItem
import br.com.garrora.customer.designsystem.core.general.StoreCarousel
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.GarroRaLabel2BoldText

/**
 * The store list's carousel: each seller's logo and name, a tap handing on its id; with
 * hasAllItem a "see more" item closes the row and calls onClickAllItem.
 */
@Composable
fun StoreListCarousel(
    storeList: List<StoreCarouselItem?> = emptyList(),
    hasAllItem: Boolean = false,
    onClickItem: (String) -> Unit = {},
    onClickAllItem: (String) -> Unit = {},
) {
    // isLoading is always false here, so this row never shows a loading look;
    // StoreListCarouselSection returns before calling it while its list is empty.
    StoreCarousel(
        isLoading = false,
        itemSpace = 8.dp,
        indentation = 16.dp,
    ) {
        // Null entries are dropped, so [null, A] shows only A; a null id reaches onClickItem as
        // the empty string.
        storeList.filterNotNull().forEach { store ->
            LogoNameStore(
                store.logoImageUrl,
                store.name,
                onClick = { onClickItem(store.id.orEmpty()) },
            )
        }
        if (hasAllItem) {
            // The see-more item always passes the empty string to onClickAllItem, never a store
            // id.
            GarroRaLabel2BoldText(
                text = stringResource(id = R.string.see_more),
                modifier = Modifier
                    .clickable { onClickAllItem("") }
                    .padding(vertical = 24.dp),
            )
        }
    }
}
