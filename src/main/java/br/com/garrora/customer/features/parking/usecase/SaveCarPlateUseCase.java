package br.com.garrora.customer.features.parking.usecase;

/**
 * Declares no methods; SaveCarPlateUseCaseImpl implements it.
 */
public interface SaveCarPlateUseCase {
}
