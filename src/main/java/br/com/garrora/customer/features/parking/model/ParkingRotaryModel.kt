/*
 * One rotary row of ParkingPriceTableModel; the JSON keys subtitle and subvalue fill the
 * differently cased subTitle and subValue.
 */
package br.com.garrora.customer.features.parking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ParkingRotaryModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subTitle: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("subvalue")
    val subValue: String,
)
