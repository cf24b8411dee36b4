/*
 * Stateless singleton callback; invoking it does nothing and returns Unit.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon

// Default no-op action.
object AllosCouponVerticalContainerEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
