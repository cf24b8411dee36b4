/*
 * Loads a redeemed coupon through GetCouponRedeemedUseCase and publishes each stage on
 * stateUiLocal as a new CouponRedeemedState. The state starts as INITIAL with no data, becomes
 * LOADING before the request, then SUCCESS holding the coupon or ERROR holding the message, title
 * and code.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.redeemed

import androidx.lifecycle.viewModelScope

import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.feature.coupons.implementation.usecases.GetCouponRedeemedUseCase

import co.callarel.apolo.core.components.viewstate.ErrorMessage
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

class CouponRedeemedViewModel(
    val couponRedeemedUseCase: GetCouponRedeemedUseCase,
) : BaseViewModel<CouponRedeemedState>(
    CouponRedeemedState(
        ViewStates(
            status = Status.INITIAL,
            data = null,
        ),
    ),
) {

    /**
     * LOADING is set inside block, so the screen sees it before the use-case request runs.
     */
    fun getCouponRedeemed(id: Int) = viewModelScope.launchResource(
        block = {
            stateUiLocal.value = CouponRedeemedState(ViewStates(Status.LOADING))
            couponRedeemedUseCase.getCouponRedeemed(id)
        },
        onSuccess = { coupon ->
            stateUiLocal.value = CouponRedeemedState(ViewStates(Status.SUCCESS, coupon))
        },
        onError = { code, errors, _ ->
            stateUiLocal.value = CouponRedeemedState(ViewStates(Status.ERROR, error = ErrorMessage(errors.message, errors.title, code)))
        },
    )
}
