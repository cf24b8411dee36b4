/*
 * Reads the stored car plate by returning ParkingRepository.loadCarPlate() as is; no null check,
 * trimming or formatting happens here, so callers see exactly what the repository yields.
 */
package br.com.garrora.customer.features.parking.usecase;

import br.com.garrora.customer.features.parking.data.ParkingRepository;


/**
 * Delegates to its ParkingRepository; the constructor does not reject null.
 */
public final class LoadCarPlateUseCaseImpl implements LoadCarPlateUseCase {
    public final ParkingRepository repository;

    public LoadCarPlateUseCaseImpl(ParkingRepository parkingRepository) {
        this.repository = parkingRepository;
    }

    @Override
    public String loadCarPlate() {
        return this.repository.loadCarPlate();
    }
}
