package com.br.cylara.components.benefits.coupon.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.model.benefit.CouponDetail
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.utils.ExpirationDateFormat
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
    if (benefitUsed) {
        val date = couponDetail.dateConsumed?.let { ExpirationDateFormat(LocalContext.current).formatStringToDate(it, true) }
        BodyMediumBold(
            text = if (date != null) stringResource(R.string.coupon_redeemed_screen_coupon_used_on, date)
                else stringResource(R.string.home_benefit_used_in_cta_title),
            color = LocalAllosColors.current.ambientNeutral80,
            modifier = Modifier.padding(
                horizontal = AllosDimensions.Padding.paddingSm,
                vertical = AllosDimensions.Padding.padding2xs
            )
        )
    }
}
