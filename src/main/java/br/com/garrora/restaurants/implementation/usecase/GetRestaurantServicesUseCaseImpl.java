/*
 * Implementation of GetRestaurantServicesUseCase that only holds the RestaurantsRepository passed
 * to its constructor in a public final field.
 */
package br.com.garrora.restaurants.implementation.usecase;

import br.com.garrora.restaurants.implementation.data.RestaurantsRepository;

public final class GetRestaurantServicesUseCaseImpl implements GetRestaurantServicesUseCase {
    public final RestaurantsRepository repository;

    public GetRestaurantServicesUseCaseImpl(RestaurantsRepository repository) {
        this.repository = repository;
    }
}
