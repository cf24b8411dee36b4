/*
 * Shows the coupon's reference as a caption: the label text, a space and couponId, in the neutral
 * 80 color with small side padding.
 */
package com.br.cylara.components.benefits.coupon.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.model.benefit.CouponDetail
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.texts.Caption
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * The coupon's reference under the card.
 */
@Composable
fun AllosContentRef(couponDetail: CouponDetail) {
    // Plain string concatenation joins the parts, so exactly one space always sits between label
    // and id.
    Caption(
        text = stringResource(R.string.label_coupon_code_is) + " " + couponDetail.couponId,
        color = LocalAllosColors.current.ambientNeutral80,
        modifier = Modifier.padding(horizontal = AllosDimensions.Padding.paddingSm)
    )
}
