/*
 * Thin wrappers through which CouponsListItem draws each ticket half using the same arguments.
 * Each wrapper places its content in a plain Column and passes the coupon and the promotion flag
 * to the matching content function.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.garrora.promotions.implementation.core.data.model.Coupon

@Composable
fun TopTicket(
    coupon: Coupon,
    isActive: Boolean,
    isPromotionActive: Boolean
) {

    Column(modifier = Modifier) {
        TopTicketContent(coupon = coupon,
            isPromotionActive = isPromotionActive)

    }
}

@Composable
fun BottomTicket(coupon: Coupon, isActive: Boolean,isPromotionActive: Boolean) {

    Column(modifier = Modifier) {
        BottomTicketContent(coupon = coupon,isPromotionActive =isPromotionActive)
    }
}
