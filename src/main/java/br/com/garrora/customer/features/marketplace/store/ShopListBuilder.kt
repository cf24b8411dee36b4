/*
 * Fills a lazy list with one store card per filtered shop and then one trailing
 * SimpleSolviLioSession item. Tapping a card asks the view model to open that shop's detail, using
 * the activity and the shop's lucName.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreSearchViewModel
import br.com.garrora.customer.model.marketplace.Shop

internal class ShopListBuilder(
    private val filteredShops: ArrayList<Shop>,
    private val allShops: List<Shop>,
    private val viewModel: StoreSearchViewModel,
    private val activity: StoreSearchActivity
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(filteredShops) { shop ->
            if (filteredShops.first() != shop) Spacer(modifier = Modifier.height(16.dp))
            GarroRaStoreCard(
                shop = shop,
                isSolviLioEnabled = viewModel.isSolviLioEnabled,
            ) {
                viewModel.openStoreDetail(activity, shop.lucName)
            }
        }

        // This item is added after the cards even when the filtered list is empty, so the session
        // block always shows.
        scope.item {
            SimpleSolviLioSession(
                activity,
                Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 16.dp)
            )
        }
    }
}
