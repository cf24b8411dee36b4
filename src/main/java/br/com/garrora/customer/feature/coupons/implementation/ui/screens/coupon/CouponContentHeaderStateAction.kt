/*
 * Reads a LazyListState on each call, so results follow the current scroll position; the header
 * counts as collapsed once the first visible item is beyond index 0.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

import androidx.compose.foundation.lazy.LazyListState

// Variant 0 yields the header state, the others whether the last item is visible.
class CouponContentHeaderStateAction(
    private val listState: LazyListState,
    private val variant: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (variant) {
            0 -> if (listState.firstVisibleItemIndex > 0) CouponHeaderState.Collapsed else CouponHeaderState.Expanded
            else -> {
                val lastItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                if (lastItem == null) {
                    false
                } else {
                    // With 10 items this is true only when the last visible item has index 9; with
                    // no visible items it is false.
                    lastItem.index == listState.layoutInfo.totalItemsCount - 1
                }
            }
        }
    }
}
