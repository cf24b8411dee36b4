/*
 * Produces the lambda that LazyColumn in StoresView runs to lay out the store list. The lambda
 * reads its captured inputs when it runs, not when it is created. Each row, header and extra item
 * is drawn by a content factory that gets the callbacks it needs: item clicks, the clear-all
 * click, or the footer click.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.activity.ComponentActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier

import br.com.garrora.customer.model.marketplace.Shop
import br.com.garrora.customer.model.marketplace.ShopLetter

/**
 * Builds the content of the stores list: a sticky header and the shops of each letter,
 * or the clear-all item when no letter has shops, followed by the footer.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun StoresViewListBuilder(
    shopLetterCache: List<ShopLetter>,
    skeletonModifier: Modifier,
    activity: ComponentActivity,
    viewModel: StoresViewModel,
    showBottomBar: Boolean,
    onItemSelected: (Shop) -> Unit,
    onSolviLioClick: () -> Unit,
    onClearAllClick: () -> Unit,
): LazyListScope.() -> Unit {
    // Every parameter is captured here, so rebuilding the list after data changes requires calling
    // this function again.
    return {
        // For example, a cache of A with no stores and B with no stores takes the clear-all
        // branch. A with no stores and B with one store takes the grouped branch.
        if (shopLetterCache.any { it.stores.isNotEmpty() }) {
            // Letters with no shops still reach items() below, but an empty list adds no rows.
            shopLetterCache.forEach { shopLetter ->
                val (value, shops) = shopLetter
                // This check means a letter with no shops never gets a header.
                if (shops.isNotEmpty()) {
                    // The header stays pinned at the top while its letter's shops scroll beneath
                    // it. stickyHeader is the reason for the ExperimentalFoundationApi opt-in.
                    stickyHeader(
                        content = StoresHeaderContent(
                            value = value,
                            skeletonModifier = skeletonModifier
                        )
                    )
                }
                // No key is given, so rows are identified by their position in the list.
                items(
                    items = shops,
                    itemContent = StoresItemsContent(
                        shops = shops,
                        viewModel = viewModel,
                        skeletonModifier = skeletonModifier,
                        onClick = onItemSelected
                    )
                )
            }
        } else {
            // When no letter has any shops, this single item replaces the whole grouped list, and
            // the footer still follows it.
            item(
                content = StoresClearAllContent(
                    onClearAllClick = onClearAllClick
                )
            )
        }

        // FOOTER
        item(
            content = StoresFooterContent(
                dataSource = activity,
                items = shopLetterCache,
                showBottomBar = showBottomBar,
                onSolviLioClick = onSolviLioClick
            )
        )
    }
}
