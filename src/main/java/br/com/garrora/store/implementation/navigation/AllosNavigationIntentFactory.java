/*
 * Implements the route argument sanitization strategy interface and declares no members.
 */
package br.com.garrora.store.implementation.navigation;

public final class AllosNavigationIntentFactory implements StoreRouteArgumentSanitizationStrategy {

}
