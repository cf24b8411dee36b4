/*
 * Renders the store info tab in a lazy list item by passing the captured activity and the lucName
 * string to StoreInfoTabSession.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import br.com.garrora.customer.features.marketplace.store.StoreDetailsActivity
import br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.info.StoreInfoTabSession

class StoreInfoTabContentItem(
    private val activity: StoreDetailsActivity,
    private val lucName: String
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        StoreInfoTabSession(
            activity = activity,
            lucName = lucName
        )
    }
}
