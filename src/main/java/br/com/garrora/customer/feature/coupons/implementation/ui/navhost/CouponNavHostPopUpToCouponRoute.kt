/*
 * Nav options step that pops every destination up to and including the one routed as
 * "coupon_route" before navigating.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.navhost

import androidx.navigation.NavOptionsBuilder

object CouponNavHostPopUpToCouponRoute : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) =
        navOptions.popUpTo("coupon_route") { inclusive = true }
}
