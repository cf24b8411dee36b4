package br.com.garrora.customer.feature.coupons.implementation.ui.screens.wallet;

/**
 * Marker type shared by HasCoupons and NoCoupons; it declares no methods.
 */
public interface CouponWalletStateWrapper {
}
