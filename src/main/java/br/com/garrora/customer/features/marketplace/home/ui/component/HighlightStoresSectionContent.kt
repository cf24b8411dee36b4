/*
 * Callable content object that renders the highlight stores section when invoked with a Composer,
 * choosing between the four-store and two-store layouts by showFourStores. Both branches receive
 * the same stored view model, store list and callbacks.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

import androidx.compose.runtime.Composer

import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingHighlightStoresViewModel
import br.com.garrora.customer.model.marketplace.home.HighlightStore

class HighlightStoresSectionContent(
    val viewModel: EShoppingHighlightStoresViewModel,
    val highlightStoreList: List<HighlightStore>,
    val onClickSeeMore: () -> Unit,
    val onClick: (HighlightStore) -> Unit,
    val `$changed`: Int,
    val `$default`: Int,
    val showFourStores: Boolean,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, checkChanged: Int) {
    if (showFourStores) {
      // Both branches pass the stored `$changed` with its lowest bit set and `$default` unchanged;
      // for example, a stored 0 becomes 1 and 6 becomes 7.
      HighlightFourStoresSection(viewModel,highlightStoreList,onClickSeeMore,onClick,composer, `$changed` or 0b0001, `$default`)
    } else {
      HighlightTwoStoresSection(viewModel,highlightStoreList,onClickSeeMore,onClick,composer, `$changed` or 0b0001, `$default`)
    }
  }
}
