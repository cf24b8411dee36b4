/*
 * Declares no members; GetParkingPriceTableUseCaseImpl implements it as its type.
 */
package br.com.garrora.customer.features.parking.usecase;

public interface GetParkingPriceTableUseCase {
}
