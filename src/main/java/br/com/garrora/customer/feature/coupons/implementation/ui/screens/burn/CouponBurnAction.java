package br.com.garrora.customer.feature.coupons.implementation.ui.screens.burn;

/**
 * Common supertype for the burn actions; each subclass carries its own data.
 */
public abstract class CouponBurnAction {
}
