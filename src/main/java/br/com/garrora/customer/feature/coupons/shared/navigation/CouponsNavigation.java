package br.com.garrora.customer.feature.coupons.shared.navigation;

/**
 * Coupons feature navigation contract.
 */
public interface CouponsNavigation {
}
