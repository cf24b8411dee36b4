/*
 * One service link, pairing a filter type string with the URL it points to.
 */
package br.com.garrora.restaurants.implementation.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class RestaurantServiceModel(
    @SerializedName("filterType")
    val filterType: String,
    @SerializedName("url")
    val url: String
)
