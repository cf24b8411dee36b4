package br.com.garrora.customer.feature.coupons.implementation.ui.navhost

import br.com.garrora.store.implementation.navigation.AllosStoreDestination

/**
 * Route strings are stored exactly as written; CouponDetail keeps an {id} placeholder inside
 * its text.
 */
sealed class CouponNavItem(route: String) : AllosStoreDestination(route) {
    object Coupon : CouponNavItem("coupon_route")
    object CouponDetail : CouponNavItem("coupon_detail_routeid={id}")
}
