/*
 * Asks the view model to load coupon details, turning a null id into an empty string.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

import br.com.garrora.customer.feature.coupons.implementation.ui.CouponViewModel

internal fun loadCouponDetailOnLaunch(viewModel: CouponViewModel, couponId: String?) {
    viewModel.loadCouponDetail(
        couponId ?: ""
    )
}
