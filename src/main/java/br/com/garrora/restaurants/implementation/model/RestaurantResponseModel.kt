/*
 * Top-level response body, where the data key holds the list of letter groups.
 */
package br.com.garrora.restaurants.implementation.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class RestaurantResponseModel(
    @SerializedName("data")
    val data: List<RestaurantResponseGroupModel>
)
