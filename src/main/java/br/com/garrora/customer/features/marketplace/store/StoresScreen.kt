/*
 * Renders the screen that lists the stores. StoresScreen collects the view model's uiState for the
 * top bar and hands the body to StoresSession, which collects the same flow and switches on its
 * status. On success, the result's letter groups are copied into the view model's shopLetterCache,
 * which the search click later passes to openSearchActivity. Its departments go to
 * filterUpdateShopDepartmentItems before StoresView draws the groups. An error shows a retry wired
 * to onRetryClick, and any other status shows a centred spinner. The remaining functions return
 * LazyItemScope lambdas for a lazy list's letter headers, store rows, clear-all item and end
 * spacer.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.Status
import br.com.garrora.customer.model.marketplace.Shop
import br.com.garrora.customer.model.marketplace.ShopLetter
import br.com.garrora.customer.model.marketplace.ShopeResult
import br.com.garrora.customer.moocaplaza.R

/**
 * The stores screen: the top bar (back, title and, once loaded, search) over the stores of the
 * mall grouped by letter.
 */
@Composable
fun StoresScreen(
    activity: ComponentActivity,
    viewModel: StoresViewModel,
    extraBundleShopDepartmentId: Int,
    extraBundleShopCategoryId: Int,
    onItemSelected: (Shop) -> Unit,
    onRetryClick: () -> Unit,
    onBackPressClick: () -> Unit,
    showBottomBar: Boolean,
) {
    // Reading uiState through the delegate makes this composable recompose on each emission, so
    // the top bar follows the same status that StoresSession draws below it.
    val currentState by viewModel.uiState.collectAsState()
    Scaffold(
        topBar = {
            Box(modifier = Modifier.padding(16.dp)) {
                // The search lambda reads shopLetterCache when it is clicked, not when it is
                // composed. So it passes whatever the latest SUCCESS composition of StoresSession
                // put there, and before any success it passes what the view model started with.
                GarroRaTopBar(
                    onBackPressClick = onBackPressClick,
                    onSearchPressClick = {
                        viewModel.openSearchActivity(activity, viewModel.shopLetterCache)
                    },
                    currentState = currentState
                )
            }
        }
    ) { _ ->
        StoresSession(
            activity = activity,
            viewModel = viewModel,
            extraBundleShopDepartmentId = extraBundleShopDepartmentId,
            extraBundleShopCategoryId = extraBundleShopCategoryId,
            onItemSelected = onItemSelected,
            onRetryClick = onRetryClick,
            onBackPressClick = onBackPressClick,
            showBottomBar = showBottomBar,
        )
    }
}

/**
 * Draws the stores request's state: the list once it loaded (its letters kept in the view model's
 * shopLetterCache for the search screen), a retry on error, a progress indicator meanwhile.
 */
@Composable
fun StoresSession(
    activity: ComponentActivity,
    viewModel: StoresViewModel,
    extraBundleShopDepartmentId: Int,
    extraBundleShopCategoryId: Int,
    onItemSelected: (Shop) -> Unit,
    onRetryClick: () -> Unit,
    onBackPressClick: () -> Unit,
    showBottomBar: Boolean,
) {
    // Collects uiState on its own, so this body recomposes on status changes independently of the
    // top bar.
    val currentState by viewModel.uiState.collectAsState()
    // Created above the status switch, this scroll state is remembered at the same position
    // whichever branch shows. A trip from SUCCESS through loading and back therefore reuses it
    // while StoresSession stays composed.
    val scrollState = rememberLazyListState()
    when (currentState.status) {
        Status.SUCCESS -> {
            // The cast requires a SUCCESS state to carry a ShopeResult; null or any other data
            // type throws here.
            val result = currentState.data as ShopeResult
            // Clearing before addAll makes the cache mirror the latest result.data instead of
            // accumulating. For example, a first success with 3 letter groups and then one with 2
            // leaves 2, not 5. Because this runs during composition, it repeats on every
            // recomposition while the status stays SUCCESS, each time writing the same contents.
            viewModel.shopLetterCache.clear()
            viewModel.shopLetterCache.addAll(result.data)
            // The departments are handed over on each such recomposition; what is filtered is
            // decided in the view model.
            viewModel.filterUpdateShopDepartmentItems(result.departments)
            // Every filter argument is passed unselected (false, null or an empty list) and
            // skeletonModifier is the plain Modifier. Both items and shopLetterCache receive the
            // same result.data.
            StoresView(
                activity = activity,
                scrollState = scrollState,
                onItemSelected = onItemSelected,
                showBottomBar = showBottomBar,
                items = result.data,
                isBenefitsOptionSelected = false,
                isBuyOnAppOptionSelected = false,
                departmentItemSelected = null,
                categoryItemsSelected = emptyList(),
                letterItemSelected = null,
                skeletonModifier = Modifier,
                shopLetterCache = result.data,
                viewModel = viewModel
            )
        }

        // Only ERROR offers the retry; what a retry does is left to the caller's onRetryClick.
        Status.ERROR -> StoresErrorView(onRetryClick)

        else -> StoresLoadingView(viewModel, showBottomBar)
    }
}

/**
 * Fills the available space and centres a spinner; it is used for every status other than SUCCESS
 * and ERROR.
 */
@Composable
fun StoresLoadingView(viewModel: StoresViewModel, showBottomBar: Boolean) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
private fun StoresErrorView(onRetryClick: () -> Unit) {
    // Fills the screen with 16dp padding and lays the message and button out from the top, centred
    // horizontally.
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.generic_error_dialog_subtitle))
        Button(onClick = onRetryClick, modifier = Modifier.padding(top = 16.dp)) {
            Text(stringResource(R.string.try_again))
        }
    }
}

/** The letter over each group of stores. */
@Composable
fun LetterHeader(letter: String, skeletonModifier: Modifier) {
    // skeletonModifier comes first in the chain, so it wraps the full-width, white-backed, padded
    // text that follows.
    Text(
        text = letter,
        fontWeight = FontWeight.W700,
        modifier = skeletonModifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 8.dp)
    )
}

/**
 * Returns the header as a LazyItemScope lambda rather than emitting it, so a lazy list slot can
 * take it directly; the lambda captures value and the modifier.
 */
internal fun StoresHeaderContent(
    value: String,
    skeletonModifier: Modifier
): @Composable LazyItemScope.() -> Unit = {
    LetterHeaderItem(letter = value, skeletonModifier = skeletonModifier)
}

/**
 * Each row's index comes from indexOf on the same shops list, a linear scan per row (up to 50
 * comparisons in a list of 50). A shop equal to an earlier one gets the earlier index, and one
 * absent from shops gets -1. The same list is passed as both items and storesAll.
 */
internal fun StoresItemsContent(
    shops: List<Shop>,
    viewModel: StoresViewModel,
    skeletonModifier: Modifier,
    onClick: (Shop) -> Unit
): @Composable LazyItemScope.(Shop) -> Unit = { shop ->
    StoreItem(
        index = shops.indexOf(shop),
        items = shops,
        storesAll = shops,
        viewModel = viewModel,
        skeletonModifier = skeletonModifier,
        onItemSelected = onClick
    )
}

/**
 * Wraps EmptyStoresItem as a list item that carries the clear-all callback.
 */
internal fun StoresClearAllContent(
    onClearAllClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    EmptyStoresItem(onClearAllClick = onClearAllClick)
}

// The list's end leaves room for the bottom bar when it shows.
internal fun StoresFooterContent(
    dataSource: ComponentActivity,
    items: List<ShopLetter>,
    showBottomBar: Boolean,
    onSolviLioClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(if (showBottomBar) 50.dp else 16.dp))
}
