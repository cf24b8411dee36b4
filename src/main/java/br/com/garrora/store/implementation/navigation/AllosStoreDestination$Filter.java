package br.com.garrora.store.implementation.navigation;

/**
 * The base class does not override equals, so these destinations compare by identity.
 */
public final class AllosStoreDestination$Filter extends AllosStoreDestination {
    // One instance per store route.
    public static final AllosStoreDestination$Filter INSTANCE$1 = new AllosStoreDestination$Filter("store_catalog");
    public static final AllosStoreDestination$Filter INSTANCE$2 = new AllosStoreDestination$Filter("store_details");
    public static final AllosStoreDestination$Filter INSTANCE = new AllosStoreDestination$Filter("store_filter");
    public static final AllosStoreDestination$Filter INSTANCE$3 = new AllosStoreDestination$Filter("store_graph");

    public AllosStoreDestination$Filter(String route) {
        super(route);
    }
}
