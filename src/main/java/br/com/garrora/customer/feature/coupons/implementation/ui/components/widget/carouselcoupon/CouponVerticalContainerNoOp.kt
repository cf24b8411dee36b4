/*
 * Defines another empty () -> Unit lambda that performs no action.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon

internal val CouponVerticalContainerNoOp: () -> Unit = {}
