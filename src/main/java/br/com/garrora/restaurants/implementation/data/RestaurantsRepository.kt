/*
 * Suspending source of restaurant data: the service filters with their department filter id, and
 * the restaurants grouped under letters.
 */
package br.com.garrora.restaurants.implementation.data

import br.com.garrora.restaurants.implementation.domain.RestaurantGroupDomain
import br.com.garrora.restaurants.implementation.domain.RestaurantServicesDomain

interface RestaurantsRepository {
    suspend fun getRestaurantFeatures(): RestaurantServicesDomain

    suspend fun getRestaurants(): List<RestaurantGroupDomain>
}
