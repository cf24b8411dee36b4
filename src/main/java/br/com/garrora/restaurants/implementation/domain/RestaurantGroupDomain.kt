package br.com.garrora.restaurants.implementation.domain

/**
 * Holds the restaurants listed under one letter.
 */
data class RestaurantGroupDomain(
    val letter: String,
    val restaurants: List<RestaurantDomain>
)
