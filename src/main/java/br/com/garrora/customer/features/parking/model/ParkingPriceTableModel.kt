/*
 * Groups a parking price table into three lists, rotary rates, schedules and alerts, each filled
 * by Gson from its own JSON key.
 */
package br.com.garrora.customer.features.parking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ParkingPriceTableModel(
    @SerializedName("rotary")
    val rotary: List<ParkingRotaryModel>,
    @SerializedName("schedules")
    val schedules: List<ParkingScheduleModel>,
    @SerializedName("alerts")
    val alerts: List<ParkingAlertModel>,
)
