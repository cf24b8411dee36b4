/*
 * Defines a shared empty () -> Unit lambda that does nothing when invoked.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon

internal val CouponVerticalBottomDataEmptyAction: () -> Unit = {}
