package br.com.garrora.customer.features.benefits.offlinecoupon

import androidx.compose.runtime.Composable
import br.com.garrora.customer.model.benefit.CouponDetail
import com.br.cylara.components.benefits.coupon.component.CouponCardConfiguration
import com.br.cylara.components.benefits.coupon.screen.ContentCoupon
import com.br.cylara.components.benefits.coupon.screen.ContentCouponWithPassword

/**
 * The reserved coupon: the benefit, the code to show at the store (copied on tap), its validity,
 * the rules, and the actions the configuration allows.
 */
@Composable
fun ScreenCoupon(
    couponDetail: CouponDetail,
    hasIsWalletCard: Boolean,
    onBackPressClick: () -> Unit,
    onGoToBenefitRulesClick: () -> Unit,
    onGoToBenefitReservedClick: () -> Unit,
    onGoToSharedBenefitClick: () -> Unit,
    onCopyCodeClick: (String) -> Unit,
    shouldShowTooltip: Boolean,
    dontShowAgain: () -> Unit,
    onGoToBenefitHome: () -> Unit,
    onGoToCouponValidationCode: () -> Unit,
    couponCardConfiguration: CouponCardConfiguration,
) {
    // This screen has no store details action, so the card leaves out the store location.
    ContentCoupon(
        couponDetail = couponDetail,
        hasIsWalletCard = hasIsWalletCard,
        shouldShowTooltip = shouldShowTooltip,
        showStoreLocation = false,
        onBackPressClick = onBackPressClick,
        onGoToBenefitRulesClick = onGoToBenefitRulesClick,
        onGoToBenefitReservedlick = onGoToBenefitReservedClick,
        onGoToSharedBenefitClick = onGoToSharedBenefitClick,
        onCopyExternalCodeClick = onCopyCodeClick,
        dontShowAgain = dontShowAgain,
        onGoToBenefitHome = onGoToBenefitHome,
        onGoToCouponValidationCode = onGoToCouponValidationCode,
        onGoToStoreDetailsClick = {},
        couponCardConfiguration = couponCardConfiguration
    )
}

/**
 * The reserved coupon whose code comes with a password; both are shown, and the code is copied
 * on tap.
 */
@Composable
fun ScreenCouponWithPassword(
    couponDetail: CouponDetail,
    hasIsWalletCard: Boolean,
    onBackPressClick: () -> Unit,
    onGoToBenefitRulesClick: () -> Unit,
    onCopyExternalCodeClick: (String) -> Unit,
    onGoToSharedBenefitClick: () -> Unit,
    onGoToBenefitReservedClick: () -> Unit,
    onGoToBenefitHome: () -> Unit,
    couponCardConfiguration: CouponCardConfiguration,
) {
    ContentCouponWithPassword(
        couponDetail,
        hasIsWalletCard,
        onBackPressClick,
        onGoToBenefitRulesClick,
        onCopyExternalCodeClick,
        onGoToSharedBenefitClick,
        onGoToBenefitReservedClick,
        onGoToBenefitHome,
        couponCardConfiguration
    )
}
