/*
 * Renders StoreTabRow from the captured tab list, selection state, view model and click callback.
 * Passing the same MutableState lets the caller and the row share a single selection value.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreDetailsViewModel

class StoreTabRowCall(
    private val tabList: List<StoreTabItem>,
    private val selectedTab: MutableState<Int?>,
    private val storeDetailsViewModel: StoreDetailsViewModel,
    private val onClickTab: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        StoreTabRow(tabList, selectedTab, storeDetailsViewModel, onClickTab)
    }
}
