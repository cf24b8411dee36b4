/*
 * Wraps coupon list items as one section whose type the constructor fixes as CUPOM.
 */
package br.com.garrora.customer.model.home

import br.com.garrora.customer.model.coupon.CouponListItem

data class HomeSectionCouponsItems(val couponItems: List<CouponListItem>) :
    HomeSection(HomeSectionsType.CUPOM)
