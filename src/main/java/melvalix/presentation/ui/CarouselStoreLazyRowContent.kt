/*
 * Produces the content blocks for a lazy row, a lazy column and a lazy grid. Each function returns
 * a lambda that the caller passes to the matching container, and the loading flag is copied into
 * every item it emits. While loading, the row replaces its data with five placeholders. The column
 * and grid keep their data and pass the flag down to each item.
 */
package melvalix.presentation.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Divider
import androidx.compose.runtime.MutableState
import br.com.garrora.customer.features.alllosbenefits.benefithome.components.benefitslist.AllosBenefitsListHeader
import br.com.garrora.customer.features.alllosbenefits.benefithome.components.benefitslist.AllosBenefitsListItemContent
import br.com.garrora.customer.features.benefits.benefitlisting.BenefitListingViewModel
import br.com.garrora.customer.features.parking.history.ui.ParkingReceiptHistoryItemContent
import br.com.garrora.customer.features.parking.history.ui.ParkingReceiptHistoryReceiptContent
import br.com.garrora.customer.features.parking.history.ui.ParkingReceiptHistoryScreenHeader
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.parking.HistoryReceipt
import br.com.garrora.customer.model.parking.ParkingReceiptHistoryResponse
import melvalix.core.data.model.Data

/**
 * With key = null, items are identified by position, so a change in list order recomposes cells by
 * index rather than by store.
 */
internal fun CarouselStoreLazyRowContent(
    listStore: List<Data>,
    isLoading: Boolean,
    state: MutableState<Data>
): LazyListScope.() -> Unit = {
    if (isLoading) {
        // Five placeholder items while the stores are loading
        items(count = 5, key = null,
            itemContent = CarouselStoreLoadingItem(
                isLoading = isLoading
            )
        )
    } else {
        val items = listStore
        items(count = items.size, key = null, itemContent = CarouselStoreStateItem(
                listStore = listStore,
                items = items,
                isLoading = isLoading,
                state = state
            )
        )
    }
}

/**
 * Emits a leading status item, then a header for each history group, followed by that group's
 * receipts with dividers between them. For a group with three receipts this adds one header, three
 * receipts and two dividers. A group with no receipts adds only its header.
 */
internal fun CarouselStoreLazyColumnContent(
    listStore: ParkingReceiptHistoryResponse,
    isLoading: Boolean,
    state: (HistoryReceipt) -> Unit
): LazyListScope.() -> Unit = {
    val loading = isLoading
    item {
        ParkingReceiptHistoryItemContent(loading)
    }
    listStore.let { historyList ->
        historyList.forEach { receiptItem ->
            item {
                ParkingReceiptHistoryScreenHeader(receiptItem, loading)
            }
            // Receipts at id 0 and id 1 of a three-receipt list get a divider after them. The
            // receipt at id 2 equals size - 1 and gets none.
            receiptItem.receipts.forEachIndexed { id, receipt ->
                item {
                    ParkingReceiptHistoryReceiptContent(loading, receipt, state)
                }
                // Separator between receipts, not after the last one
                if (id != receiptItem.receipts.size - 1) {
                    item {
                        Divider()
                    }
                }
            }
        }
    }
}

/**
 * Adds one full-width header followed by one grid cell per benefit. Each cell receives the same
 * view model.
 */
internal fun CarouselStoreGridContent(
    listStore: List<Benefit>,
    isLoading: Boolean,
    model: BenefitListingViewModel
): LazyGridScope.() -> Unit = {
    val loading = isLoading
    // Header spans the whole grid row
    item(span = { GridItemSpan(maxLineSpan) }) {
        // maxLineSpan makes the header take the whole line, whatever the column count.
        AllosBenefitsListHeader(loading)
    }
    items(listStore) { benefit ->
        AllosBenefitsListItemContent(benefit, loading, model)
    }
}
