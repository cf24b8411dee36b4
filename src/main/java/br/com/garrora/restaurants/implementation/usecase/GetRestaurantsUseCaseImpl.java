/*
 * Implementation of GetRestaurantsUseCase that only holds the RestaurantsRepository passed to its
 * constructor in a public final field.
 */
package br.com.garrora.restaurants.implementation.usecase;

import br.com.garrora.restaurants.implementation.data.RestaurantsRepository;

public final class GetRestaurantsUseCaseImpl implements GetRestaurantsUseCase {
    public final RestaurantsRepository repository;

    public GetRestaurantsUseCaseImpl(RestaurantsRepository repository) {
        this.repository = repository;
    }
}
