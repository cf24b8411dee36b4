/*
 * Picks which coupon body to draw on the benefit details screen. Expiry alone decides; when the
 * benefit is not expired, the domain, the coming-soon flag and the click callback go straight to
 * the vertical coupon.
 */
package br.com.garrora.customer.features.benefits.details.alloscomponents

import androidx.compose.runtime.Composable
import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitDomain

/**
 * Shows a placeholder coupon while the benefit is expired, otherwise the vertical coupon content.
 */
internal class BenefitCouponContent(
    private val isExpired: Boolean,
    private val domain: BenefitDomain,
    private val isComingSoon: Boolean,
    private val onDialogButtonClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // In the expired branch, domain, isComingSoon and onDialogButtonClick are not used.
        if (isExpired) {
            AllosCouponVerticalPlaceHolder()
        } else {
            AllosCouponVerticalContent(
                benefit = domain,
                isComingSoon = isComingSoon,
                onClick = onDialogButtonClick
            )
        }
    }
}
