package br.com.garrora.customer.feature.coupons.implementation.ui.screens.burn;

/**
 * Carries no data; reuse INSTANCE, because equals is the default identity check.
 */
public final class CouponBurnAction$ResetActivatedState extends CouponBurnAction {
    public static final CouponBurnAction$ResetActivatedState INSTANCE = new CouponBurnAction$ResetActivatedState();
}
