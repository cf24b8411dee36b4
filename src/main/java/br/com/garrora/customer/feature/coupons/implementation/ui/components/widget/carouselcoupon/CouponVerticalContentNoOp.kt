/*
 * Defines a third empty () -> Unit lambda with no effect.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon

internal val CouponVerticalContentNoOp: () -> Unit = {}
