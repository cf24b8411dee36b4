/*
 * Composable lambda object that captures a shop list, search text, activity and view model, and
 * passes them unchanged to ShopList on each invocation. Nothing is filtered or computed here.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.runtime.Composable
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreSearchViewModel
import br.com.garrora.customer.model.marketplace.Shop

internal class ShopListRecompose(
    private val list: List<Shop>,
    private val textSearch: String,
    private val activity: StoreSearchActivity,
    private val viewModel: StoreSearchViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ShopList(
            list = list,
            textSearch = textSearch,
            activityStore = activity,
            viewModelStore = viewModel
        )
    }
}
