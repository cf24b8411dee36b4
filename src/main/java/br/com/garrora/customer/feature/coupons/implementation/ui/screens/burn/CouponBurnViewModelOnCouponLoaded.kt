/*
 * Moves the burn screen to SUCCESS, carrying the loaded coupon id as data with no error, by
 * replacing the whole state value.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.burn

import br.com.garrora.customer.feature.coupons.implementation.domain.CouponIdDomain

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

suspend fun CouponBurnViewModel.onCouponLoaded(couponLoaded: CouponIdDomain) {
    stateUiLocal.value = CouponBurnState(ViewStates(Status.SUCCESS, couponLoaded, null))
}
