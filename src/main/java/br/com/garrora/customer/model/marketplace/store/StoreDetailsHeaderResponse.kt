/*
 * Models the JSON header of a store's details for Gson, binding each property to its key via
 * @SerializedName.
 */
package br.com.garrora.customer.model.marketplace.store

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor that Gson can use,
 * leaving absent keys at these defaults; the JSON key isRestaurant fills the property restaurant.
 */
data class StoreDetailsHeaderResponse(
    @SerializedName("lucName")
    val lucName: String = "",

    @SerializedName("bannerStore")
    val bannerStore: String = "",

    @SerializedName("logoImage")
    val logoImage: String = "",

    @SerializedName("vtexId")
    val vtexId: String? = null,

    @SerializedName("storeName")
    val storeName: String = "",

    @SerializedName("storeId")
    val storeId: Int = 0,

    @SerializedName("category")
    val category: String = "",

    @SerializedName("hasProduct")
    val hasProduct: Boolean = false,

    @SerializedName("hasBenefit")
    val hasBenefit: Boolean = false,

    @SerializedName("isRestaurant")
    val restaurant: Boolean = false,

    @SerializedName("restaurantServices")
    val restaurantServices: RestaurantServices = RestaurantServices(),
)
