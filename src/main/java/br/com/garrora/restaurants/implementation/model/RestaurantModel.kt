/*
 * One restaurant as Gson reads it from a store entry: its name, image, floor, an optional
 * department and a list of service links. Reservation, menu and wait list each pair a Boolean flag
 * with its own URL string.
 */
package br.com.garrora.restaurants.implementation.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class RestaurantModel(
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("hasReservation")
    val hasReservation: Boolean,
    @SerializedName("reservationUrl")
    val reservationUrl: String,
    @SerializedName("hasMenu")
    val hasMenu: Boolean,
    @SerializedName("menuUrl")
    val menuUrl: String,
    @SerializedName("hasWaitList")
    val hasWaitList: Boolean,
    @SerializedName("waitListUrl")
    val waitListUrl: String,
    @SerializedName("department")
    val department: RestaurantDepartmentModel?,
    @SerializedName("lucFloor")
    val lucFloor: String,
    @SerializedName("services")
    val services: List<RestaurantServiceModel>
)
