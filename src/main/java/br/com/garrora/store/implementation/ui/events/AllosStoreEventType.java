/*
 * Marker types for store filter and category actions: each nested class implements the interface,
 * carries no data, and exposes shared static instances that callers pass around instead of
 * constructing new objects.
 */
package br.com.garrora.store.implementation.ui.events;

public interface AllosStoreEventType {

    public static final class ClearFilters implements AllosStoreEventType {
       /**
        * The three fields hold distinct objects and equals is inherited from Object, so they are
        * not equal to one another; matching by type with instanceof treats them alike.
        */
       public static final ClearFilters ALTERNATE_INSTANCE = new ClearFilters();
       public static final ClearFilters SECOND_ALTERNATE_INSTANCE = new ClearFilters();
       public static final ClearFilters INSTANCE = new ClearFilters();
    }

    public static final class LoadCategories implements AllosStoreEventType {
       public static final LoadCategories INSTANCE = new LoadCategories();
    }

    public static final class ApplyFilters implements AllosStoreEventType {
       public static final ApplyFilters INSTANCE = new ApplyFilters();
    }

    public static final class ClearFiltersAll implements AllosStoreEventType {
       public static final ClearFiltersAll INSTANCE = new ClearFiltersAll();
    }
}
