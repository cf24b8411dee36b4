/*
 * Draws the lower, detachable part of a coupon. It picks the code to show, then stacks the code
 * block, the rules button and, when showStoreLocation is true, a store location button. Only the
 * code block is faded by opacityCard. The buttons follow isCouponButtonEnable, while the code's
 * copy tap follows the coupon's isCopyable.
 */
package com.br.cylara.components.benefits.coupon.component.allos

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.model.benefit.CouponDetail
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.utils.ExpirationDateFormat
import co.callarel.apolo.core.components.texts.BodySmall
import co.callarel.apolo.core.components.texts.Heading4
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import com.br.cylara.components.benefits.coupon.component.CouponCardConfiguration

/**
 * Detachable part of the Allos coupon: the code to show at the store (copied on tap when the
 * coupon allows it), its validity, then the rules and, when asked, the store location actions.
 */
@Composable
fun AllosCouponCardDetachable(
    couponDetail: CouponDetail,
    showStoreLocation: Boolean,
    onGoToBenefitRulesClick: () -> Unit,
    onGoToStoreDetailsClick: () -> Unit,
    onCopyExternalCodeClick: (String) -> Unit,
    couponCardConfiguration: CouponCardConfiguration
) {
    val colors = LocalAllosColors.current
    val context = LocalContext.current
    // The store's own code comes first; without one the coupon's fixed code is shown.
    val code = couponDetail.externalCode.ifEmpty { couponDetail.fixedCode }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Opacity is applied to this inner column alone, so the buttons below are not faded by
        // opacityCard.
        Column(
            modifier = Modifier
                .alpha(couponCardConfiguration.opacityCard)
                .padding(AllosDimensions.Padding.paddingSm),
            verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacing3xs),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BodySmall(
                text = stringResource(R.string.label_coupon_present_this_code),
                color = colors.ambientNeutral80
            )
            // Tapping copies only when the coupon is copyable and a code exists; with both
            // externalCode and fixedCode empty, the text is not clickable. The chosen code is
            // passed to the callback.
            Heading4(
                text = code,
                modifier = Modifier.clickable(enabled = couponDetail.isCopyable && code.isNotEmpty()) {
                    onCopyExternalCodeClick(code)
                }
            )
            // The password line is left out when the password is empty.
            if (couponDetail.externalCodePassword.isNotEmpty()) {
                BodySmall(text = stringResource(R.string.password) + ": " + couponDetail.externalCodePassword)
            }
            // The validity pairs the coupon's expiration date with the benefit's displayTime.
            BodySmall(
                text = ExpirationDateFormat(context)
                    .formatExpirationDate(couponDetail.expirationDate, couponDetail.benefit.displayTime),
                color = colors.ambientNeutral80
            )
        }
        // The rules button and the store button both follow isCouponButtonEnable, unlike the code
        // tap.
        TextButton(
            onClick = onGoToBenefitRulesClick,
            enabled = couponCardConfiguration.isCouponButtonEnable
        ) {
            BenefitRulesContent()
        }
        // The store button exists only when the caller asks for it through showStoreLocation.
        if (showStoreLocation) {
            TextButton(
                onClick = onGoToStoreDetailsClick,
                enabled = couponCardConfiguration.isCouponButtonEnable
            ) {
                StoreLocationContent()
            }
        }
    }
}
