/*
 * Builds the store's tab bar on a Material TabRow. selectedTab is a MutableState shared with the
 * caller. It is read here for the selected index, and passed on to StoreTabRowIndicator and, with
 * onClickTab and the view model, to StoreTabRowTabs. StoreTabIndicator and StoreTab are the
 * indicator and single-tab pieces.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar

import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreDetailsViewModel
import br.com.garrora.customer.moocaplaza.R

/**
 * The store's tab bar: one tab per item, the indicator under the selected one (the first while
 * none is).
 */
@Composable
fun StoreTabRow(
    tabList: List<StoreTabItem>,
    selectedTab: MutableState<Int?>,
    storeDetailsViewModel: StoreDetailsViewModel,
    onClickTab: (String) -> Unit
) {
    // A null selection falls back to index 0, so with three tabs and nothing chosen, the first tab
    // counts as selected.
    TabRow(
        selectedTabIndex = selectedTab.value ?: 0,
        backgroundColor = Color.White,
        indicator = { tabPositions -> StoreTabRowIndicator(selectedTab).invoke(tabPositions) }
    ) {
        StoreTabRowTabs(tabList, selectedTab, onClickTab, storeDetailsViewModel).invoke()
    }
}

@Composable
fun StoreTabIndicator(tabPosition: TabPosition) {
    // tabIndicatorOffset moves and sizes the indicator to match the given tab's position; it is
    // drawn in colorPrimary.
    TabRowDefaults.Indicator(
        modifier = Modifier.tabIndicatorOffset(tabPosition),
        color = colorResource(R.color.colorPrimary)
    )
}

@Composable
fun StoreTab(selected: Boolean, item: StoreTabItem, onClick: () -> Unit) {
    Tab(selected = selected, onClick = onClick) {
        StoreTabColumnContent(item, selected).invoke(this)
    }
}
