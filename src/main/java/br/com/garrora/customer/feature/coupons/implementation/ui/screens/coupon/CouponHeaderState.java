/*
 * Two-value enum for a coupon header: collapsed or expanded.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon;

public enum CouponHeaderState {
    Collapsed,
    Expanded
}
