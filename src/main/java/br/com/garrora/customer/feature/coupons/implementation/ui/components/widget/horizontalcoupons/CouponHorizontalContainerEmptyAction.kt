/*
 * A no-op callback for places that require an action lambda.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.horizontalcoupons

internal val CouponHorizontalContainerEmptyAction: () -> Unit = { }
