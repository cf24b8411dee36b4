/*
 * Keeps the ParkingRepositoryWPS given to its constructor in a public final field and declares no
 * methods of its own.
 */
package br.com.garrora.customer.features.parking.usecase;

import br.com.garrora.customer.features.parking.data.ParkingRepositoryWPS;

public final class PayByWPSUseCaseImpl implements PayByWPSUseCase {
    public final ParkingRepositoryWPS repository;

    public PayByWPSUseCaseImpl(ParkingRepositoryWPS parkingRepositoryWPS) {
        this.repository = parkingRepositoryWPS;
    }
}
