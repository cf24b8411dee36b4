/*
 * Records a screen view for the use-coupon page with the coupon and store names, both passed as
 * given, null included.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.burn

import br.com.garrora.customer.feature.coupons.implementation.tracking.CouponTrackingViewModel

class CouponBurnContentUseCouponAction(
    private val trackingViewModel: CouponTrackingViewModel,
    private val couponName: String?,
    private val storeName: String?
) : () -> Unit {
    override fun invoke() {
        trackingViewModel.setScreenView("/cupons/utilizar-cupom", couponName, storeName)
    }
}
