/*
 * Prepares the coupon screen: it always loads the nav bar type, and it calls loadCoupons only when
 * the state has not already reached SUCCESS.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

import br.com.garrora.customer.feature.coupons.implementation.ui.CouponViewModel
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

internal fun initCouponScreen(model: CouponViewModel, couponAndWalletState: ViewStates) {
    model.loadTypeNavBar()
    if (couponAndWalletState.status != Status.SUCCESS) {
        model.loadCoupons()
    }
}
