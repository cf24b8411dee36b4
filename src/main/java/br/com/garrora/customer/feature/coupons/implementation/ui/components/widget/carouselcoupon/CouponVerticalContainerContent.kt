/*
 * Thin wrappers that forward all four arguments unchanged to CouponVerticalContainer or
 * AllosCouponVerticalContainer, giving each theme an entry point with the same signature.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon

import androidx.compose.runtime.Composable
import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitDomain

/**
 * Adds no logic: showShimmer, isActive and onClickItem reach CouponVerticalContainer exactly as
 * passed.
 */
@Composable
internal fun CouponVerticalContainerContent(
    showShimmer: Boolean,
    benefit: BenefitDomain,
    isActive: Boolean,
    onClickItem: () -> Unit,
) {
    CouponVerticalContainer(
        showShimmer = showShimmer,
        benefit = benefit,
        isActive = isActive,
        onClickItem = onClickItem,
    )
}

/**
 * Allos counterpart, forwarding the same four arguments to AllosCouponVerticalContainer.
 */
@Composable
internal fun AllosCouponVerticalContainerContent(
    showShimmer: Boolean,
    benefit: BenefitDomain,
    isActive: Boolean,
    onClickItem: () -> Unit,
) {
    AllosCouponVerticalContainer(
        showShimmer = showShimmer,
        benefit = benefit,
        isActive = isActive,
        onClickItem = onClickItem,
    )
}
