/*
 * Renders a coupon card. The card is a centered column with horizontal theme padding, holding an
 * AllosCoupon outline. Inside the outline, a fixed upper part sits above a detachable lower part.
 * The coupon detail and card configuration go to both parts, while the location flag and the click
 * callbacks go only to the lower one.
 */
package com.br.cylara.components.benefits.coupon.component.allos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import br.com.garrora.customer.model.benefit.CouponDetail
import co.callarel.apolo.core.theme.AllosDimensions
import com.br.cylara.components.benefits.coupon.component.CouponCardConfiguration

/**
 * Cartão de cupom Allos: a parte fixa e a parte destacável ficam dentro do recorte do cupom.
 */
@Composable
fun AllosCouponCard(
    couponDetail: CouponDetail,
    showStoreLocation: Boolean,
    onGoToBenefitRulesClick: () -> Unit,
    onGoToStoreDetailsClick: () -> Unit,
    onCopyExternalCodeClick: (String) -> Unit,
    couponCardConfiguration: CouponCardConfiguration
) {
    Column(
        modifier = Modifier.padding(
            horizontal = AllosDimensions.Padding.paddingSm
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The divider offset and dash width are fixed integer literals, while the corner and
        // cutout radii come from the theme, so theme changes do not alter those two values.
        AllosCoupon(
            borderWidth = 2,
            cornerRadius = AllosDimensions.BorderRadius.borderRadiusSm,
            cutoutRadius = AllosDimensions.BorderRadius.borderRadiusMd,
            dividerOffset = 150,
            dashWidth = 4
        ) {
            // The order of these calls sets the vertical order: the not-detachable part is emitted
            // first and so appears above the detachable part.
            Column {
                AllosCouponCardNotDetachable(couponDetail, couponCardConfiguration)
                // The three callbacks and showStoreLocation are handed through unchanged; this
                // card adds no click handling of its own.
                AllosCouponCardDetachable(
                    couponDetail = couponDetail,
                    showStoreLocation = showStoreLocation,
                    onGoToBenefitRulesClick = onGoToBenefitRulesClick,
                    onGoToStoreDetailsClick = onGoToStoreDetailsClick,
                    onCopyExternalCodeClick = onCopyExternalCodeClick,
                    couponCardConfiguration = couponCardConfiguration
                )
            }
        }
    }
}
