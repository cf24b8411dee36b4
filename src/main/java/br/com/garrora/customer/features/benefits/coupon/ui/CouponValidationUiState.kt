/*
 * Screen state of the coupon code check: the check's view state, and whether the field's trailing
 * icon shows loading.
 */
package br.com.garrora.customer.features.benefits.coupon.ui

import br.com.garrora.customer.base.BaseStateUI
import co.callarel.apolo.core.components.viewstate.ViewStates

data class CouponValidationUiState(
    val couponCodeValidationState: ViewStates,
    val trailingIconLoading: Boolean,
) : BaseStateUI
