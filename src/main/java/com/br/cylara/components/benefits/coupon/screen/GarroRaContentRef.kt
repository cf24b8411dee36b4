/*
 * Draws a 12sp line under the coupon card with the "coupon code is" label, a space and the coupon
 * id, padded 16dp at the sides and 8dp above and below.
 */
package com.br.cylara.components.benefits.coupon.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.components.Body2Text
import br.com.garrora.customer.model.benefit.CouponDetail
import br.com.garrora.customer.moocaplaza.R

/**
 * The coupon's reference under the card.
 */
@Composable
fun GarroRaContentRef(couponDetail: CouponDetail) {
    // Label and id are joined by plain concatenation, so the id always follows the label with one
    // space, whatever the locale's word order.
    Body2Text(
        text = stringResource(R.string.label_coupon_code_is) + " " + couponDetail.couponId,
        fontSize = 12.sp,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
    )
}
