/*
 * One service filter shown to users: its title, icon and filterType.
 */
package br.com.garrora.restaurants.implementation.domain

data class RestaurantServiceItemDomain(
    val title: String,
    val icon: String,
    val filterType: String
)
