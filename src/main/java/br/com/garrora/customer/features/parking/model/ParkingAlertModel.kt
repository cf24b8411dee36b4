/*
 * Holds one title and value pair, one entry of the alerts list in ParkingPriceTableModel.
 */
package br.com.garrora.customer.features.parking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ParkingAlertModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("value")
    val value: String,
)
