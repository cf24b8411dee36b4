/*
 * A shared no-argument action whose invocation does nothing.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

object CouponHorizontalContentAction : () -> Unit {
    override fun invoke() = Unit
}
