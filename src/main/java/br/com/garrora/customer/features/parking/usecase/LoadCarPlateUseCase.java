/*
 * Declares one synchronous call that returns the saved car plate string.
 */
package br.com.garrora.customer.features.parking.usecase;

/**
 * Implemented by LoadCarPlateUseCaseImpl.
 */
public interface LoadCarPlateUseCase {
    String loadCarPlate();
}
