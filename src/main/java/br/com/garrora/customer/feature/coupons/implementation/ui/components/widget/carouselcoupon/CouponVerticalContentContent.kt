/*
 * Three pass-through composables that forward modifier, benefit, isActive and onClickItem to
 * imported composables: the vertical content, its Allos variant, and the horizontal container.
 * None adds state or layout, so their behaviour comes entirely from the delegates.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitDomain
import com.useinsider.insider.CouponHorizontalContainer
import com.useinsider.insider.CouponVerticalContent
import io.grpc.AllosCouponVerticalContent

/**
 * The caller's modifier goes straight to CouponVerticalContent, with nothing chained onto it here.
 */
@Composable
internal fun CouponVerticalContentContent(
    modifier: Modifier,
    benefit: BenefitDomain,
    isActive: Boolean,
    onClickItem: () -> Unit,
) {
    CouponVerticalContent(
        modifier = modifier,
        benefit = benefit,
        isActive = isActive,
        onClickItem = onClickItem,
    )
}

/**
 * Same forwarding, targeting AllosCouponVerticalContent.
 */
@Composable
internal fun AllosCouponVerticalContentContent(
    modifier: Modifier,
    benefit: BenefitDomain,
    isActive: Boolean,
    onClickItem: () -> Unit,
) {
    AllosCouponVerticalContent(
        modifier = modifier,
        benefit = benefit,
        isActive = isActive,
        onClickItem = onClickItem,
    )
}

/**
 * Sits beside the vertical wrappers but forwards the same four arguments to
 * CouponHorizontalContainer.
 */
@Composable
internal fun CouponHorizontalContainerContent(
    modifier: Modifier,
    benefit: BenefitDomain,
    isActive: Boolean,
    onClickItem: () -> Unit,
) {
    CouponHorizontalContainer(
        modifier = modifier,
        benefit = benefit,
        isActive = isActive,
        onClickItem = onClickItem,
    )
}
