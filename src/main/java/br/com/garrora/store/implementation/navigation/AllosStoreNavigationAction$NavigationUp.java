package br.com.garrora.store.implementation.navigation;

/**
 * No equals override, so INSTANCE and INSTANCE$1 are never equal to each other.
 */
public final class AllosStoreNavigationAction$NavigationUp implements AllosStoreNavigationAction {
    public static final AllosStoreNavigationAction$NavigationUp INSTANCE$1 = new AllosStoreNavigationAction$NavigationUp();
    public static final AllosStoreNavigationAction$NavigationUp INSTANCE = new AllosStoreNavigationAction$NavigationUp();

}
