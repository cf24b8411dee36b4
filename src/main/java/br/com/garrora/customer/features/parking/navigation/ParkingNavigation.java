/*
 * Declares an interface with no members.
 */
package br.com.garrora.customer.features.parking.navigation;

public interface ParkingNavigation {
}
