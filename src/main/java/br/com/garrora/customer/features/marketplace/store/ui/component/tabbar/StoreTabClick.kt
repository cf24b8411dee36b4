/*
 * Click handler for one store tab that acts only when that tab is not already selected.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreDetailsViewModel

class StoreTabClick(
    private val index: Int,
    private val selectedTab: MutableState<Int?>,
    private val onClickTab: (String) -> Unit,
    private val item: StoreTabItem,
    private val viewModel: StoreDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        val value = selectedTab.value
        // Null means nothing is selected yet, so any tap fires. With tab 2 selected, tapping 2 is
        // ignored, while tapping 0 reports its title, sets the shared state to 0 and then updates
        // the view model.
        if (value == null || index != value) {
            onClickTab(item.title)
            selectedTab.value = index
            viewModel.updateSelectedTab(index)
        }

    }
}
