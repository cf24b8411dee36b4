/*
 * One of a restaurant's services: its filterType and url.
 */
package br.com.garrora.restaurants.implementation.domain

data class RestaurantServicesItemDomain(
    val filterType: String,
    val url: String
)
