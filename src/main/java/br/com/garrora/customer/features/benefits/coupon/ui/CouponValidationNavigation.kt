package br.com.garrora.customer.features.benefits.coupon.ui

import android.content.Context
import br.com.garrora.navigation.HomeNavigation

/**
 * Where the coupon validation screen goes once the coupon is validated.
 */
interface CouponValidationNavigation {
    fun navigateToHome()
}

/**
 * A validated coupon goes back to the home hub, with the screens before it cleared.
 */
class CouponValidationNavigationImpl(private val context: Context) : CouponValidationNavigation {
    override fun navigateToHome() {
        HomeNavigation.openHomeActivity(context, true)
    }
}
