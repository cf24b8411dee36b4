package br.com.garrora.customer.feature.coupons.implementation.ui.screens.burn

import br.com.garrora.bifrost.shared.data.Errors

import co.callarel.apolo.core.components.viewstate.ErrorMessage
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

fun CouponBurnViewModel.onError(code: Int?, errors: Errors, message: String?) {
    // The burn failed: the state keeps no coupon and carries the backend's message and code.
    stateUiLocal.value = CouponBurnState(ViewStates(Status.ERROR, null, ErrorMessage(errors.message, errors.title, code)))
}
