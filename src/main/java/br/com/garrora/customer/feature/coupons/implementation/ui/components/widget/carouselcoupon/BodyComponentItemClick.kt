/*
 * Turns a per-item handler and one BenefitDomain into a no-argument callback that passes that item
 * on.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon

import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitDomain

class BodyComponentItemClick(
    private val onClickItem: (BenefitDomain) -> Unit,
    private val item: BenefitDomain
) : () -> Unit {
    override fun invoke() = onClickItem(item)
}
