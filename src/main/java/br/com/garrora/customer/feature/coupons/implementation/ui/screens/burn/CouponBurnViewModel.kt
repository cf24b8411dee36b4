/*
 * View model for the coupon burn screen that starts in INITIAL with no data or error; its public
 * use case is what the burn extension reaches through.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.burn

import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.feature.coupons.implementation.usecases.CouponBurnUseCase

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

class CouponBurnViewModel(
    val couponBurnUseCase: CouponBurnUseCase
) : BaseViewModel<CouponBurnState>(CouponBurnState(ViewStates(Status.INITIAL, null, null)))
