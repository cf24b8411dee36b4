/*
 * Declares an empty interface; it has no methods, so implementing it adds no behavior.
 */
package br.com.garrora.store.shared.navigation;

public interface AllosStoresNavigation {
}
