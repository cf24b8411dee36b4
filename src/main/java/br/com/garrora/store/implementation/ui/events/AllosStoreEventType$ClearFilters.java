package br.com.garrora.store.implementation.ui.events;

/**
 * There is no equals override, so each of the three instances equals only itself. A check against
 * INSTANCE misses the other two.
 */
public final class AllosStoreEventType$ClearFilters implements AllosStoreEventType {
   public static final AllosStoreEventType$ClearFilters ALTERNATE_INSTANCE = new AllosStoreEventType$ClearFilters();
   public static final AllosStoreEventType$ClearFilters SECOND_ALTERNATE_INSTANCE = new AllosStoreEventType$ClearFilters();
   public static final AllosStoreEventType$ClearFilters INSTANCE = new AllosStoreEventType$ClearFilters();
}
