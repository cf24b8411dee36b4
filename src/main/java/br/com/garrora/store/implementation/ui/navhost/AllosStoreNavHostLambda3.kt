/*
 * Composable lazy-list item for one parking receipt: wraps the receipt row in a clickable modifier
 * with a ripple and reports clicks back with that receipt.
 */
package br.com.garrora.store.implementation.ui.navhost

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import br.com.garrora.customer.model.parking.HistoryReceipt

internal class AllosStoreNavHostLambda3(
    private val receipt: HistoryReceipt,
    private val showBottomBar: Boolean,
    private val onClick: (HistoryReceipt) -> Unit
) {
  @Composable
  operator fun invoke(scope: LazyItemScope) {
    // Remembered so the same interaction source survives recomposition of this item.
    val interactionSource = remember { MutableInteractionSource() }
    // Clicks are disabled whenever the bottom bar is shown, and the row also receives
    // showBottomBar for its own layout.
    ParkingReceiptHistoryListSectionItem(
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(),
            enabled = showBottomBar.not(),
            onClick = { onClick(receipt) }
        ),
        showBottomBar = showBottomBar,
        receipt = receipt
    )
  }
}
