/*
 * Composable lambda object that renders StoreSearchScreen with the captured shop list, view model
 * and activity.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.runtime.Composable
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreSearchViewModel
import br.com.garrora.customer.model.marketplace.Shop

internal class StoreSearchRecompose(
    private val list: List<Shop>,
    private val storeSearchViewModel: StoreSearchViewModel,
    private val onBackPressed: () -> Boolean,
    private val activity: StoreSearchActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StoreSearchScreen(
            list = list,
            storeSearchViewModel = storeSearchViewModel,
            onBackPressed = { onBackPressed() },
            activityStore = activity
        )
    }
}
