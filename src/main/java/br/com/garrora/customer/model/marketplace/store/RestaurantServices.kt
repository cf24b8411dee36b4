package br.com.garrora.customer.model.marketplace.store

import com.google.gson.annotations.SerializedName

/**
 * A restaurant store's reservation and wait-list services; every field has a default.
 */
data class RestaurantServices(
    @SerializedName("hasReservation")
    val hasReservation: Boolean = false,
    @SerializedName("reservationUrl")
    val reservationUrl: String = "",
    @SerializedName("hasWaitList")
    val hasWaitList: Boolean = false,
    @SerializedName("waitListUrl")
    val waitListUrl: String = ""
)
