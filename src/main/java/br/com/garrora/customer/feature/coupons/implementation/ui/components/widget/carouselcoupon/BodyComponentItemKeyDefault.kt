package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon

import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitDomain

// Default content type for list items: none.
object BodyComponentItemKeyDefault : (BenefitDomain) -> Any? {
    /**
     * Returns null for every benefit, so no item gets a distinct value.
     */
    override fun invoke(benefitModel: BenefitDomain): Any? = null
}
