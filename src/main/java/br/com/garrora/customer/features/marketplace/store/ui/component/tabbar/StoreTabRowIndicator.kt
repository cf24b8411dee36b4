/*
 * Draws the tab indicator at the selected tab's position, taken from the supplied list.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class StoreTabRowIndicator(
    private val selectedTab: MutableState<Int?>
) {
    @Composable
    operator fun invoke(tabs: List<TabPosition>) {
        // A null selection falls back to index 0, the first tab.
        StoreTabIndicator(tabPosition = tabs[selectedTab.value ?: 0])
    }
}
