/*
 * A content-type function that gives null for every list item.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

internal object CouponContentItemContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
