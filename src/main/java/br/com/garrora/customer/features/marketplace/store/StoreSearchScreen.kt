/*
 * Draws the store search: a toolbar with a text field bound to the view model's search text, and
 * below it the shops filtered by that text. The text lives in the view model. The field reads it
 * and writes each change back with setSearchText, and the clear icon sets it to empty. ShopList
 * filters the given list on each composition. It shows store cards that open the store's details,
 * or an empty-state screen when nothing matches.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.features.marketplace.designsystem.emptyscreen.BrMallsEmptyScreen
import br.com.garrora.customer.features.marketplace.designsystem.storecard.GarroRaStoreCard
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreSearchViewModel
import br.com.garrora.customer.model.marketplace.Shop
import br.com.garrora.customer.moocaplaza.R

/**
 * The store search: a search field over the stores whose names hold the typed text.
 */
@Composable
fun StoreSearchScreen(
    list: List<Shop>,
    storeSearchViewModel: StoreSearchViewModel,
    onBackPressed: () -> Unit,
    activityStore: StoreSearchActivity
) {
    Column {
        ToolbarSearch(storeSearchViewModel, onBackPressed)
        // The list is filtered here, from the full list, each time this composes.
        ShopList(
            list = list,
            textSearch = storeSearchViewModel.searchText.value as String,
            activityStore = activityStore,
            viewModelStore = storeSearchViewModel
        )
    }
}

@Composable
fun ToolbarSearch(viewModel: StoreSearchViewModel, onBackPressed: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_back),
            contentDescription = null,
            modifier = Modifier.padding(start = 20.dp).size(24.dp).clickable { onBackPressed() },
            tint = colorResource(id = R.color.colorPrimary)
        )
        // Takes the width between the back arrow and the clear icon.
        ToolbarSearchTextField(viewModel, Modifier.weight(1f).padding(start = 10.dp))
        // The clear icon shows only when there is text; tapping it empties the search and, with
        // it, the filter.
        if ((viewModel.searchText.value as String).isNotEmpty()) {
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier.padding(end = 20.dp).size(22.dp).clickable { viewModel.setSearchText("") },
                tint = colorResource(id = R.color.colorPrimary)
            )
        }
    }
}

@Composable
fun ToolbarSearchTextField(viewModel: StoreSearchViewModel, modifier: Modifier) {
    // Single-line with a transparent background; the placeholder shows while the text is empty.
    TextField(
        value = viewModel.searchText.value as String,
        onValueChange = { viewModel.setSearchText(it) },
        placeholder = { StoreSearchScreenToolbarText() },
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
        modifier = modifier
    )
}

/**
 * The stores whose names hold textSearch, case and spaces aside; with none, the empty state.
 */
@Composable
fun ShopList(
    list: List<Shop>,
    textSearch: String,
    activityStore: StoreSearchActivity,
    viewModelStore: StoreSearchViewModel
) {
    // Spaces are removed from both sides and case is ignored, so typing "ca sa" matches a store
    // named "Casa Bella". An empty query is contained in every name, so all stores show.
    val query = textSearch.replace(" ", "")
    val filtered = list.filter { it.storeName.replace(" ", "").contains(query, ignoreCase = true) }
    // Nothing matched, so the empty-state screen replaces the list.
    if (filtered.isEmpty()) {
        ShopListError(activityStore)
        return
    }
    LazyColumn {
        // Every shop not equal to the first gets a 16dp gap above its card, so the list starts
        // without one.
        items(filtered) { shop ->
            if (filtered.first() != shop) Spacer(modifier = Modifier.height(16.dp))
            // The card's trailing lambda opens this shop's details by its luc name.
            GarroRaStoreCard(
                shop = shop,
                isSolviLioEnabled = viewModelStore.isSolviLioEnabled,
            ) {
                viewModelStore.openStoreDetail(activityStore, shop.lucName)
            }
        }
    }
}

/**
 * Empty state for a search with no matching stores: a search illustration, a title and a
 * description.
 */
@Composable
fun ShopListError(activityStore: StoreSearchActivity) {
    BrMallsEmptyScreen(
        R.drawable.ic_stores_search,
        emptyScreenTitle = stringResource(R.string.no_results_title),
        emptyScreenDescription = stringResource(R.string.no_store_results_description),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 32.dp)
    )
}
