/*
 * Builds a lambda that, when run, passes the coupon detail's benefit rules, store name and benefit
 * title, in that order, to the rules navigation callback.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

import br.com.garrora.customer.feature.coupons.implementation.domain.CouponDetailDomain

fun CouponDetailScreenAction(
    data: CouponDetailDomain,
    onNavRules: (rules: Any?, storeName: Any?, couponName: Any?) -> Unit
) = {
    data.run {
        onNavRules(
            benefit.rules,
            benefit.store.name,
            benefit.title
        )
    }
}
