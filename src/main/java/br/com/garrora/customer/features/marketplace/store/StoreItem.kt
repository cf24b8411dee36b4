/*
 * Draws one store card in the lazy list, with spacing decided by how the store's lucName compares
 * with the first and last entries of storesAll.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.model.marketplace.Shop
import br.com.garrora.customer.features.marketplace.designsystem.storecard.GarroRaStoreCard

@Composable
internal inline fun LazyItemScope.StoreItem(
    index: Int,
    items: List<Shop>,
    storesAll: List<Shop>,
    viewModel: StoresViewModel,
    skeletonModifier: Modifier,
    noinline onItemSelected: (Shop) -> Unit,
) {
    // index must be a valid position in items.
    val item = items[index]

    // storesAll must not be empty, because first() and last() throw on an empty list. Every item
    // except those sharing the first entry's lucName gets 16dp above it. For example, with
    // lucNames A, B, C, the A card gets no spacer and the B and C cards get one each.
    if (storesAll.first().lucName != item.lucName) {
        Spacer(modifier = Modifier.height(16.dp))
    }

    GarroRaStoreCard(
        item = item,
        skeletonModifier = skeletonModifier,
        isSolviLioEnabled = viewModel.isSolviLioEnabled(),
        onItemSelected = onItemSelected,
    )

    // A card that shares the last entry's lucName gets an extra 8dp below it.
    if (storesAll.last().lucName == item.lucName) {
        Spacer(modifier = Modifier.height(8.dp))
    }
}
