/*
 * The restaurant service filters together with their departmentFilterId.
 */
package br.com.garrora.restaurants.implementation.domain

data class RestaurantServicesDomain(
    val departmentFilterId: Int,
    val features: List<RestaurantServiceItemDomain>
)
