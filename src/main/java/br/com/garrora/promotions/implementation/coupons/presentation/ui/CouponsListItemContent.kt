/*
 * Draws one coupon as a ticket: the top half with image, title and tags is stacked above the
 * bottom half with the code and document, both given the same coupon and flags, in a column that
 * takes the caller's modifier.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.garrora.promotions.implementation.core.data.model.Coupon

@Composable
fun CouponsListItem(
    modifier: Modifier = Modifier,
    coupon: Coupon,
    isActive: Boolean,
    isPromotionActive: Boolean,
) {
    Column(modifier = modifier) {
        TopTicket(coupon = coupon, isActive = isActive, isPromotionActive = isPromotionActive)
        BottomTicket(coupon = coupon, isActive = isActive, isPromotionActive = isPromotionActive)
    }
}
