/*
 * Records a screen view for the coupon rules page, tagged with the coupon and store names.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.burn

import br.com.garrora.customer.feature.coupons.implementation.tracking.CouponTrackingViewModel

class CouponBurnContentRulesAction(
    private val trackingViewModel: CouponTrackingViewModel,
    private val couponName: String?,
    private val storeName: String?
) : () -> Unit {
    override fun invoke() {
        // A null coupon name is sent as an empty string, while a null store name is passed on
        // unchanged.
        trackingViewModel.setScreenView(
            "/cupons/regras",
            couponName ?: "",
            storeName
        )
    }
}
