package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

import br.com.garrora.customer.feature.coupons.implementation.domain.CouponDomain

// Variants 0 and 2 pass the whole coupon, the others pass the store's LUC.
class CouponActivatedScreenAction(
    private val onNavRules: (Any?) -> Unit,
    private val data: CouponDomain,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        // Any variant other than 0 and 2, including unknown values, takes the LUC branch.
        when (variant) {
            0, 2 -> onNavRules(data)
            else -> onNavRules(data.benefit.store.luc)
        }
    }
}
