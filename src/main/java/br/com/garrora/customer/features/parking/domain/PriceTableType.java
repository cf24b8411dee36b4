package br.com.garrora.customer.features.parking.domain;

/**
 * This marker type has no members. ParkingPriceTableType.type holds one of its instances.
 */
public interface PriceTableType {
}
