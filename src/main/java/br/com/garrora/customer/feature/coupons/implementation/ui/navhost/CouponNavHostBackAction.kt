/*
 * Back-press handler for the coupon nav host that either closes the hosting activity or pops one
 * destination.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.navhost

import androidx.navigation.NavHostController
import br.com.garrora.store.implementation.navigation.AllosStoreDestination

class CouponNavHostBackAction(
    private val startDestination: AllosStoreDestination,
    private val finishActivity: () -> Unit,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // Only a start on the coupon item finishes the activity; any other start destination pops
        // the back stack, and popBackStack's Boolean result is ignored.
        if (startDestination == CouponNavItem.Coupon) {
            finishActivity.invoke()
        } else {
            navController.popBackStack()
        }
    }

}
