/*
 * Shows the marketplace store list as a lazy column. StoresView packs the shop-letter cache, the
 * skeleton modifier, the view model and the three click callbacks into StoresViewListBuilder, and
 * hands the resulting list-building lambda to LazyColumn together with the caller's scroll state.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import br.com.garrora.customer.model.marketplace.Shop
import br.com.garrora.customer.model.marketplace.ShopCategory
import br.com.garrora.customer.model.marketplace.ShopDepartment
import br.com.garrora.customer.model.marketplace.ShopLetter

/**
 * The caller creates and keeps scrollState, so the scroll position survives recompositions of this
 * view and stays readable from outside it.
 */
@Composable
fun StoresView(
    activity: ComponentActivity,
    scrollState: LazyListState,
    onItemSelected: (Shop) -> Unit = {},
    onSolviLioClick: () -> Unit = {},
    onClearAllClick: () -> Unit = {},
    showBottomBar: Boolean,
    items: List<ShopLetter>?,
    isBenefitsOptionSelected: Boolean,
    isBuyOnAppOptionSelected: Boolean,
    departmentItemSelected: ShopDepartment?,
    categoryItemsSelected: List<ShopCategory>,
    letterItemSelected: ShopLetter?,
    skeletonModifier: Modifier,
    shopLetterCache: List<ShopLetter>,
    viewModel: StoresViewModel
) {
    // The builder only returns a lambda that captures shopLetterCache and the callbacks. Each
    // recomposition of StoresView builds a new lambda, so the list reflects whatever cache it was
    // given that time.
    val listBuilder = StoresViewListBuilder(
        shopLetterCache = shopLetterCache,
        skeletonModifier = skeletonModifier,
        activity = activity,
        viewModel = viewModel,
        showBottomBar = showBottomBar,
        onItemSelected = onItemSelected,
        onSolviLioClick = onSolviLioClick,
        onClearAllClick = onClearAllClick
    )

    // LazyColumn runs the lambda in its LazyListScope to register headers and rows, then composes
    // only the entries currently on screen.
    LazyColumn(
        state = scrollState,
        content = listBuilder
    )
}
