/*
 * Marker interface for price table kinds; nested Alert exposes three separately constructed static
 * instances.
 */
package br.com.garrora.customer.features.parking.domain;

public interface PriceTableType {

    public static final class Alert implements PriceTableType {
        public static final Alert INSTANCE = new Alert();
        public static final Alert INSTANCE$1 = new Alert();
        public static final Alert INSTANCE$2 = new Alert();
    }
}
