package br.com.garrora.store.implementation.navigation;

/**
 * Names an argument key used in store routes.
 */
public interface AllosStoreRouteParam {
    String getKey();
}
