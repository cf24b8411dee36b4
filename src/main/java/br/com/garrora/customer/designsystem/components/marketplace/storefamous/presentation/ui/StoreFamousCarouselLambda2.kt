package br.com.garrora.customer.designsystem.components.marketplace.storefamous.presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import br.com.garrora.customer.designsystem.components.marketplace.store.core.data.model.Data
import br.com.garrora.customer.designsystem.components.marketplace.store.presentation.ui.LogoNameStore

// Row content of the store carousel: one logo per store, forwarding clicks with the clicked store.
internal fun storeCarouselContent(
    listStore: List<Data>,
    onClickItem: (Data) -> Unit,
): @Composable RowScope.() -> Unit = {
    listStore.forEach { store ->
        LogoNameStore(
            store.logoImageUrl,
            store.name,
            onClick = { onClickItem(store) },
        )
    }
}
