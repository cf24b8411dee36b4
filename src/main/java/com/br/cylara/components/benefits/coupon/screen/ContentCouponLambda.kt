/*
 * Adapts the coupon screen's parameter list to ContentCoupon. Each of its fourteen arguments is
 * passed through unchanged under the same name: the coupon data, the three boolean display flags,
 * the card configuration and the click callbacks. It adds no defaults, reordering or logic of its
 * own, so calling it behaves the same as calling ContentCoupon directly.
 */
package com.br.cylara.components.benefits.coupon.screen

import androidx.compose.runtime.Composable
import br.com.garrora.customer.model.benefit.CouponDetail
import com.br.cylara.components.benefits.coupon.component.CouponCardConfiguration

@Composable
fun ContentCouponLambda(
    couponDetail: CouponDetail,
    hasIsWalletCard: Boolean,
    shouldShowTooltip: Boolean,
    showStoreLocation: Boolean,
    onBackPressClick: () -> Unit,
    onGoToBenefitRulesClick: () -> Unit,
    onGoToBenefitReservedlick: () -> Unit,
    onGoToSharedBenefitClick: () -> Unit,
    onCopyExternalCodeClick: (String) -> Unit,
    dontShowAgain: () -> Unit,
    onGoToBenefitHome: () -> Unit,
    onGoToCouponValidationCode: () -> Unit,
    onGoToStoreDetailsClick: () -> Unit,
    couponCardConfiguration: CouponCardConfiguration
) {
    // Named arguments keep the forwarding correct even if ContentCoupon declares its parameters in
    // a different order.
    ContentCoupon(
        couponDetail = couponDetail,
        hasIsWalletCard = hasIsWalletCard,
        shouldShowTooltip = shouldShowTooltip,
        showStoreLocation = showStoreLocation,
        onBackPressClick = onBackPressClick,
        onGoToBenefitRulesClick = onGoToBenefitRulesClick,
        onGoToBenefitReservedlick = onGoToBenefitReservedlick,
        onGoToSharedBenefitClick = onGoToSharedBenefitClick,
        onCopyExternalCodeClick = onCopyExternalCodeClick,
        dontShowAgain = dontShowAgain,
        onGoToBenefitHome = onGoToBenefitHome,
        onGoToCouponValidationCode = onGoToCouponValidationCode,
        onGoToStoreDetailsClick = onGoToStoreDetailsClick,
        couponCardConfiguration = couponCardConfiguration
    )
}
