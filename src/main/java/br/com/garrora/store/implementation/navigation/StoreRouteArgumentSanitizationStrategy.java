/*
 * Marker interface with no methods, implemented by the navigation intent factory.
 */
package br.com.garrora.store.implementation.navigation;

public interface StoreRouteArgumentSanitizationStrategy {

}
