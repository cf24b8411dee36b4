package br.com.garrora.store.implementation.ui.events;

/**
 * Marker interface with no members; implementing types carry any data themselves.
 */
public interface AllosStoreEventType {

    /**
     * There is no equals override, so each of the three instances equals only itself. A check against
     * INSTANCE misses the other two.
     */
    public static final class ClearFilters implements AllosStoreEventType {
       public static final ClearFilters ALTERNATE_INSTANCE = new ClearFilters();
       public static final ClearFilters SECOND_ALTERNATE_INSTANCE = new ClearFilters();
       public static final ClearFilters INSTANCE = new ClearFilters();
    }
}
