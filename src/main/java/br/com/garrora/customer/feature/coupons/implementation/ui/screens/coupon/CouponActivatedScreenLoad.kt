/*
 * Asks the view model to load the activated coupon, using 0 when no id is given.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

import br.com.garrora.customer.feature.coupons.implementation.ui.CouponViewModel

internal fun loadActivatedCoupon(viewModel: CouponViewModel, id: Int?) {
    viewModel.loadActivatedCoupon(id ?: 0)
}
