/*
 * One letter and the restaurants listed under it, forming a single group in the response's data.
 */
package br.com.garrora.restaurants.implementation.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class RestaurantResponseGroupModel(
    @SerializedName("letter")
    val letter: String,
    @SerializedName("stores")
    val stores: List<RestaurantModel>
)
