/*
 * One schedule row of ParkingPriceTableModel, with a title, a value and a type that is kept as a
 * plain string.
 */
package br.com.garrora.customer.features.parking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ParkingScheduleModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("type")
    val type: String,
)
