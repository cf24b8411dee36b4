package br.com.garrora.customer.features.parking.domain;

/**
 * No equals is defined, so the three constants differ only by identity.
 */
public final class PriceTableType$Alert implements PriceTableType {
    public static final PriceTableType$Alert INSTANCE = new PriceTableType$Alert();
    public static final PriceTableType$Alert INSTANCE$1 = new PriceTableType$Alert();
    public static final PriceTableType$Alert INSTANCE$2 = new PriceTableType$Alert();
}
