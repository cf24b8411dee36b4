/*
 * Handles a successful fetch: a non-null response becomes the SUCCESS view state with the response
 * as its data, and is also kept in successGetCouponList.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.viewmodel

import br.com.garrora.promotions.implementation.core.data.model.CouponsListResponse

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

internal fun CouponsListViewModel.handleCouponsListResponse(response: CouponsListResponse?) {
    // A null response changes neither state.
    if (response != null) {
        _couponsListViewState.value = ViewStates(
            status = Status.SUCCESS,
            data = response
        )
        successGetCouponList.value = response
    }
}
