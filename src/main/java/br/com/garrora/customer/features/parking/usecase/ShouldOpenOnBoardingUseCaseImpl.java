/*
 * Holds a ParkingRepository and a RemoteConfigUseCase, both set once in the constructor without
 * null checks and exposed as public final fields; it declares no methods, so neither dependency is
 * used within this class.
 */
package br.com.garrora.customer.features.parking.usecase;

import br.com.garrora.customer.features.parking.data.ParkingRepository;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class ShouldOpenOnBoardingUseCaseImpl implements ShouldOpenOnBoardingUseCase {
    public final ParkingRepository repository;
    public final RemoteConfigUseCase remoteConfig;

    public ShouldOpenOnBoardingUseCaseImpl(ParkingRepository parkingRepository, RemoteConfigUseCase remoteConfigUseCase) {
        this.repository = parkingRepository;
        this.remoteConfig = remoteConfigUseCase;
    }
}
