/*
 * Gson-mapped department of a restaurant, holding only a nullable name.
 */
package br.com.garrora.restaurants.implementation.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class RestaurantDepartmentModel(
    @SerializedName("name")
    val name: String?
)
