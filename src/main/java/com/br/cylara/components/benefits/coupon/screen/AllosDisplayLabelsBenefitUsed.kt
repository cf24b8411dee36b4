/*
 * Shows the date-of-use label from couponUsedLabel in the Allos bold body text, neutral colour and
 * theme padding, but only when benefitUsed is true; otherwise nothing is drawn.
 */
package com.br.cylara.components.benefits.coupon.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.garrora.customer.model.benefit.CouponDetail
import co.callarel.apolo.core.components.texts.BodyMediumBold
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * Over a used coupon: when it was used.
 */
@Composable
fun AllosDisplayLabelsBenefitUsed(
    couponDetail: CouponDetail,
    benefitUsed: Boolean
) {
    // When benefitUsed is false nothing is emitted, so the label takes no space in the parent
    // layout.
    if (benefitUsed) {
        BodyMediumBold(
            text = couponUsedLabel(couponDetail),
            color = LocalAllosColors.current.ambientNeutral80,
            modifier = Modifier.padding(
                horizontal = AllosDimensions.Padding.paddingSm,
                vertical = AllosDimensions.Padding.padding2xs
            )
        )
    }
}
