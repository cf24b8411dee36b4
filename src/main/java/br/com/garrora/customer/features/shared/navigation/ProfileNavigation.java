/*
 * Declares an empty interface; implementers have no methods to supply.
 */
package br.com.garrora.customer.features.shared.navigation;

public interface ProfileNavigation {
}
