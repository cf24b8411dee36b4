/*
 * Turns restaurant API responses into domain models: each suspend method makes one api call and
 * copies the response field by field, keeping list order. Nothing is caught or cached here, so any
 * exception from the api reaches the caller.
 */
package br.com.garrora.restaurants.implementation.data

import br.com.garrora.restaurants.implementation.domain.RestaurantDomain
import br.com.garrora.restaurants.implementation.domain.RestaurantGroupDomain
import br.com.garrora.restaurants.implementation.domain.RestaurantServiceItemDomain
import br.com.garrora.restaurants.implementation.domain.RestaurantServicesDomain
import br.com.garrora.restaurants.implementation.domain.RestaurantServicesItemDomain
import br.com.garrora.restaurants.implementation.service.RestaurantsApi

internal class RestaurantsRepositoryImpl(
    private val api: RestaurantsApi
) : RestaurantsRepository {

    /**
     * departmentFilterId passes through unchanged, and features map one to one, so three features
     * in the response give three RestaurantServiceItemDomain entries in the same order.
     */
    override suspend fun getRestaurantFeatures(): RestaurantServicesDomain {
        val response = api.getRestaurantServices()
        return RestaurantServicesDomain(
            departmentFilterId = response.departmentFilterId,
            features = response.features.map {
                RestaurantServiceItemDomain(
                    title = it.title,
                    icon = it.icon,
                    filterType = it.filterType
                )
            }
        )
    }

    override suspend fun getRestaurants(): List<RestaurantGroupDomain> {
        val response = api.getRestaurants(true)
        // Maps two levels: each group keeps its letter, and each store becomes a RestaurantDomain
        // with storeName as name, lucFloor as floor and its services mapped one to one. A store
        // with no department gets a null departmentName, and an empty data list gives an empty
        // result.
        return response.data.map { restaurantGroup ->
            RestaurantGroupDomain(
                letter = restaurantGroup.letter,
                restaurants = restaurantGroup.stores.map { restaurant ->
                    RestaurantDomain(
                        name = restaurant.storeName,
                        image = restaurant.image,
                        hasReservation = restaurant.hasReservation,
                        reservationUrl = restaurant.reservationUrl,
                        hasMenu = restaurant.hasMenu,
                        menuUrl = restaurant.menuUrl,
                        hasWaitList = restaurant.hasWaitList,
                        waitListUrl = restaurant.waitListUrl,
                        floor = restaurant.lucFloor,
                        departmentName = restaurant.department?.name,
                        services = restaurant.services.map { service ->
                            RestaurantServicesItemDomain(
                                filterType = service.filterType,
                                url = service.url
                            )
                        }
                    )
                }
            )
        }
    }
}
