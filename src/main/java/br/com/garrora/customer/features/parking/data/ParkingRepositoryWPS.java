/*
 * Declares no members. ParkingRepositoryWPSImpl implements it.
 */
package br.com.garrora.customer.features.parking.data;

public interface ParkingRepositoryWPS {
}
