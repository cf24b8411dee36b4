/*
 * Expands or collapses the send-invoice button according to the direction of vertical scroll,
 * without consuming any of the scroll.
 */
package br.com.garrora.promotions.implementation.invoicehistory.presentation.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import br.com.garrora.customer.designsystem.core.buttons.FABEnum

internal class InvoiceHistoryNestedScrollConnection(private val fabExpand: MutableState<FABEnum>) :
    NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (available.y > 0) {
            fabExpand.value = FABEnum.Expanded
        } else if (available.y < -1f) {
            fabExpand.value = FABEnum.Collapsed
        }
        return Offset.Zero
    }
}
