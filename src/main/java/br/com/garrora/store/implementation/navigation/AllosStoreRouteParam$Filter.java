package br.com.garrora.store.implementation.navigation;

/**
 * Shared instance for the "filter" route key.
 */
public final class AllosStoreRouteParam$Filter implements AllosStoreRouteParam {
    public static final AllosStoreRouteParam$Filter INSTANCE = new AllosStoreRouteParam$Filter();

    @Override
    public final String getKey() {
        return "filter";
    }
}
