package br.com.garrora.store.implementation.navigation;

/**
 * Shared instance for the "lucName" route key.
 */
public final class AllosStoreRouteParam$LucName implements AllosStoreRouteParam {
    public static final AllosStoreRouteParam$LucName INSTANCE = new AllosStoreRouteParam$LucName();

    @Override
    public final String getKey() {
        return "lucName";
    }
}
