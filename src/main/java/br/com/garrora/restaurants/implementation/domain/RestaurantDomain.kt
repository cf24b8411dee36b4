package br.com.garrora.restaurants.implementation.domain

/**
 * Restaurant entry; departmentName may be null.
 */
data class RestaurantDomain(
    val name: String,
    val image: String,
    val hasReservation: Boolean,
    val reservationUrl: String,
    val hasMenu: Boolean,
    val menuUrl: String,
    val hasWaitList: Boolean,
    val waitListUrl: String,
    val floor: String,
    val departmentName: String?,
    val services: List<RestaurantServicesItemDomain>
)
