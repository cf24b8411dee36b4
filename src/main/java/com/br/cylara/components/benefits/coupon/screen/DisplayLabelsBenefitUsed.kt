/*
 * Shows when a coupon was used. DisplayLabelsBenefitUsed draws the label in 700-weight body text,
 * only when isBenefitUsed is true. couponUsedLabel builds the text and is shared with the Allos
 * variant of this label.
 */
package com.br.cylara.components.benefits.coupon.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.garrora.components.Body2Text
import br.com.garrora.customer.model.benefit.CouponDetail
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.utils.ExpirationDateFormat

/**
 * Over a used coupon: when it was used.
 */
@Composable
fun DisplayLabelsBenefitUsed(
    couponDetail: CouponDetail,
    isBenefitUsed: Boolean
) {
    if (isBenefitUsed) {
        Body2Text(
            text = couponUsedLabel(couponDetail),
            fontWeight = FontWeight.W700,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        )
    }
}

/** When the coupon was used, or the plain "used" label when it has no consumed date. */
@Composable
internal fun couponUsedLabel(couponDetail: CouponDetail): String {
    // The formatter runs only when dateConsumed is non-null. It takes the current Context, and
    // true is passed as its second argument.
    val date = couponDetail.dateConsumed?.let { ExpirationDateFormat(LocalContext.current).formatStringToDate(it, true) }
    // A null date, whether there is no dateConsumed or the formatter returns null, falls back to
    // the generic "used" label. Otherwise the formatted date fills the "used on" format string.
    return if (date != null) stringResource(R.string.coupon_redeemed_screen_coupon_used_on, date)
        else stringResource(R.string.home_benefit_used_in_cta_title)
}
