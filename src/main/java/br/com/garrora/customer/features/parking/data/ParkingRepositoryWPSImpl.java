/*
 * Implements ParkingRepositoryWPS by keeping the injected ParkingApi in a public final field that
 * is set once at construction.
 */
package br.com.garrora.customer.features.parking.data;

import br.com.garrora.customer.features.parking.service.ParkingApi;

public final class ParkingRepositoryWPSImpl implements ParkingRepositoryWPS {

    public final ParkingApi api;

    public ParkingRepositoryWPSImpl(ParkingApi api) {
        this.api = api;
    }
}
