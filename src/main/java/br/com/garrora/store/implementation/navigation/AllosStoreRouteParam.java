package br.com.garrora.store.implementation.navigation;

/**
 * Names the argument keys the store routes use. Each key is a singleton type whose getKey returns
 * a fixed string.
 */
public interface AllosStoreRouteParam {
    String getKey();

    public static final class Filter implements AllosStoreRouteParam {
        public static final Filter INSTANCE = new Filter();

        @Override
        public final String getKey() {
            return "filter";
        }
    }

    public static final class LucName implements AllosStoreRouteParam {
        public static final LucName INSTANCE = new LucName();

        @Override
        public final String getKey() {
            // This key has the same text as the lucName field carried by the detail, coupons and
            // benefits actions.
            return "lucName";
        }
    }
}
