/*
 * Declares a single call that takes a plate string and returns nothing.
 */
package br.com.garrora.customer.features.parking.usecase;

/**
 * Implemented by SaveCarPlateUseCaseImpl.
 */
public interface SaveCarPlateUseCase {
    void saveCarPlate(String plate);
}
