/*
 * Holds a sanitization strategy. The constructor accepts only the intent factory type but stores
 * it under the interface type.
 */
package br.com.garrora.store.implementation.navigation;

public final class StoreRouteArgumentSanitizer {

    public final StoreRouteArgumentSanitizationStrategy strategy;

    public StoreRouteArgumentSanitizer(AllosNavigationIntentFactory strategy) {
        this.strategy = strategy;
    }
}
