package br.com.garrora.customer.features.marketplace.storeinfo.ui.allos

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import br.com.garrora.customer.model.marketplace.store.StoreInfo
import br.com.garrora.customer.model.marketplace.store.StoreInfoItem
import br.com.garrora.customer.model.marketplace.store.StoreInfoType

// Item of an items block: an ABOUT entry with two default sub items, in the new design system.
@Composable
internal fun LazyItemScope.AllosPlaceholderInfoItem(index: Int) {
    // Rebuilt on every recomposition; the two default StoreInfoItem values give the ABOUT entry
    // two sub items.
    val infoWithSubItem = StoreInfo(
        type = StoreInfoType.ABOUT,
        listInfoItem = listOf(
            StoreInfoItem(),
            StoreInfoItem(),
        )
    )
    // The new design system is fixed on here, whatever the remote flag says.
    AllosInfoItem(data = infoWithSubItem, isNewDs = true)
}
