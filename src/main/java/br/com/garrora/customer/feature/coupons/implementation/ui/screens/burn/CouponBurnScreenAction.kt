/*
 * Routes coupon burn screen actions to the view model: a burn request starts work in its scope, a
 * reset restores the initial state.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.burn

import androidx.lifecycle.viewModelScope

import br.com.garrora.bifrost.shared.data.launchResource

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

class CouponBurnScreenAction(
    private val receiver: CouponBurnViewModel
) : (CouponBurnAction) -> Unit {
    override fun invoke(action: CouponBurnAction) {
        // For a burn, launchResource gets the burn call, a callback that stores the loaded coupon,
        // and the view model's onError.
        when (action) {
            is CouponBurnAction.CouponBurnNow -> receiver.viewModelScope.launchResource(
                { receiver.useCouponNow(action.couponId) },
                { couponLoaded -> receiver.onCouponLoaded(couponLoaded) },
                receiver::onError
            )

            is CouponBurnAction.ResetActivatedState -> {
                // Reset writes a fresh INITIAL state with no data or error, the same value the
                // view model starts with.
                receiver.stateUiLocal.value = CouponBurnState(ViewStates(Status.INITIAL, null, null))
            }
        }
    }

}
