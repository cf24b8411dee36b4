/*
 * A shared click handler that does nothing when invoked.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

internal object BottomButtonNoop : () -> Unit {
    override fun invoke() {}
}
