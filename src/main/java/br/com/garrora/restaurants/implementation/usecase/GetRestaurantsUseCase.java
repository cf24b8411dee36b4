/*
 * Interface with no methods, implemented by GetRestaurantsUseCaseImpl.
 */
package br.com.garrora.restaurants.implementation.usecase;

public interface GetRestaurantsUseCase {
}
