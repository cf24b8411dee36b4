/*
 * Gson-mapped feature entry made of an icon, a title and a filter type string.
 */
package br.com.garrora.restaurants.implementation.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class RestaurantFeatureModel(
    @SerializedName("icon")
    val icon: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("filterType")
    val filterType: String
)
