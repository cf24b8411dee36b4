/*
 * One month of parking receipts, with the month kept as its label text.
 */
package br.com.garrora.customer.model.parking

import com.google.gson.annotations.SerializedName

data class ParkingReceiptHistoryResponseItem(
    @SerializedName("month") val month: String,
    @SerializedName("receipts") val receipts: List<HistoryReceipt>
)
