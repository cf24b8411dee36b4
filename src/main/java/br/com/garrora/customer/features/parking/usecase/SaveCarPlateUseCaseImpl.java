/*
 * Stores a car plate by handing the string unchanged to ParkingRepository.saveCarPlate; no
 * validation, trimming or null check is done here, so any such rules must live in the repository.
 */
package br.com.garrora.customer.features.parking.usecase;

import br.com.garrora.customer.features.parking.data.ParkingRepository;


/**
 * Delegates to its ParkingRepository; the constructor does not reject null.
 */
public final class SaveCarPlateUseCaseImpl implements SaveCarPlateUseCase {
    public final ParkingRepository repository;

    public SaveCarPlateUseCaseImpl(ParkingRepository parkingRepository) {
        this.repository = parkingRepository;
    }

    @Override
    public void saveCarPlate(String plate) {
        this.repository.saveCarPlate(plate);
    }
}
