/*
 * Emits one StoreTab per list item and marks as selected the tab whose index equals the shared
 * selection value.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreDetailsViewModel

class StoreTabRowTabs(
    private val tabList: List<StoreTabItem>,
    private val selectedTab: MutableState<Int?>,
    private val onClickTab: (String) -> Unit,
    private val viewModel: StoreDetailsViewModel
) {
    @Composable
    operator fun invoke() {
        // Each tab gets its own StoreTabClick carrying its index. All of them share one selection
        // state, so a click changes that state, and because the state is read here, the selected
        // flags are recomputed on recomposition.
        tabList.forEachIndexed { index, item ->
            StoreTab(
                selected = selectedTab.value == index,
                item = item,
                onClick = StoreTabClick(index, selectedTab, onClickTab, item, viewModel)
            )
        }
    }

}
