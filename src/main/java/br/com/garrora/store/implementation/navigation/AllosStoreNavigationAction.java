package br.com.garrora.store.implementation.navigation;

/**
 * Marker for navigation commands; implementations define no shared methods.
 */
public interface AllosStoreNavigationAction {

}
