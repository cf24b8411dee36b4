/*
 * Wraps each ticket half in its own ConstraintLayout, which the layout-content functions need as
 * their receiver scope. The bottom half also gets a flat background whose colour shows whether the
 * promotion is still running.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.promotions.implementation.core.data.model.Coupon

@Composable
internal fun TopTicketContent(coupon: Coupon, isPromotionActive: Boolean) {
    ConstraintLayout {
        TopTicketLayoutContent(coupon = coupon, isPromotionActive = isPromotionActive)
    }
}

@Composable
internal fun BottomTicketContent(coupon: Coupon, isPromotionActive: Boolean) {
    ConstraintLayout(modifier=Modifier
        .background(
            color = when (isPromotionActive) {
                true -> colorResource(id = R.color.colorPrimaryUltraLight)
                false -> colorResource(id = R.color.stepGrayMedium)
            }, shape = RectangleShape
        )) {
        BottomTicketLayoutContent(coupon = coupon, isPromotionActive = isPromotionActive)
    }
}
