package br.com.garrora.customer.features.parking.usecase;

/**
 * Declares no methods; LoadCarPlateUseCaseImpl implements it.
 */
public interface LoadCarPlateUseCase {
}
