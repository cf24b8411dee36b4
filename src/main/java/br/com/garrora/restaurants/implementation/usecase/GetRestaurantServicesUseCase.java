/*
 * Interface with no methods, implemented by GetRestaurantServicesUseCaseImpl.
 */
package br.com.garrora.restaurants.implementation.usecase;

public interface GetRestaurantServicesUseCase {
}
