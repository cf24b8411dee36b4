/*
 * Features response with a department filter id and its features; as a plain class, it lacks
 * data-class equals and copy.
 */
package br.com.garrora.restaurants.implementation.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal class RestaurantServicesResponseModel(
    @SerializedName("departmentFilterId")
    val departmentFilterId: Int,
    @SerializedName("features")
    val features: List<RestaurantFeatureModel>
)
