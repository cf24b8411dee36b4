/*
 * A no-argument action that, when invoked, sends the coupon detail's benefit store LUC to the
 * store-detail navigation callback.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

import br.com.garrora.customer.feature.coupons.implementation.domain.CouponDetailDomain

class CouponDetailStoreAction(
    private val onNavStoreDetail: (Any?) -> Unit,
    private val data: CouponDetailDomain
) : () -> Unit {
    override fun invoke() {
        onNavStoreDetail(data.benefit.store.luc)
    }
}
