/*
 * Tells which kind of section a StoreInfo holds; Gson matches each constant by its lowercase JSON
 * name, such as restaurant-service.
 */
package br.com.garrora.customer.model.marketplace.store

import com.google.gson.annotations.SerializedName

enum class StoreInfoType {
    @SerializedName("store")
    STORE,

    @SerializedName("location")
    LOCATION,

    @SerializedName("contact")
    CONTACT,

    @SerializedName("about")
    ABOUT,

    @SerializedName("restaurant-service")
    RESTAURANT_SERVICE,
}
