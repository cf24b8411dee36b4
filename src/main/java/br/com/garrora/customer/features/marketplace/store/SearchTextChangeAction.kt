/*
 * Text-change callback that passes every new input string, unchanged, to the view model's
 * setSearchText.
 */
package br.com.garrora.customer.features.marketplace.store

import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreSearchViewModel

internal class SearchTextChangeAction(
    private val viewModel: StoreSearchViewModel
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.setSearchText(text)
    }
}
