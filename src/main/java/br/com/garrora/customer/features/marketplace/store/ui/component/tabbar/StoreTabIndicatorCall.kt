/*
 * Keeps one tab's position and, when invoked during composition, draws StoreTabIndicator for it.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable

class StoreTabIndicatorCall(
    private val tabPosition: TabPosition,
) {
    @Composable
    operator fun invoke() {
        StoreTabIndicator(tabPosition)
    }

}
