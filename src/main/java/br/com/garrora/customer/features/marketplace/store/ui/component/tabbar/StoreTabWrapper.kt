/*
 * Holds a tab's selection flag, item and click callback, then draws it later by passing all three
 * unchanged to StoreTab.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar

import androidx.compose.runtime.Composable

class StoreTabWrapper(
    private val selectedTab: Boolean,
    private val tabBarItem: StoreTabItem,
    private val onClickTab: () -> Unit
) {
    @Composable
    operator fun invoke() {
        StoreTab(
            selectedTab = selectedTab,
            tabBarItem = tabBarItem,
            onClickTab = onClickTab
        )
    }
}
