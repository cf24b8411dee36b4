package br.com.garrora.customer.feature.coupons.shared.navigation

/**
 * Opens the coupons feature.
 */
interface CouponsNavigation {
    fun openCouponActivity()
}
