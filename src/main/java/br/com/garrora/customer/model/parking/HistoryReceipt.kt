/*
 * One paid parking receipt; every value, including amount, times and stay length, is kept as the
 * text it arrives as, with no parsing.
 */
package br.com.garrora.customer.model.parking

import com.google.gson.annotations.SerializedName

data class HistoryReceipt(
    @SerializedName("amount") val amount: String,
    @SerializedName("entranceTime") val entranceTime: String,
    @SerializedName("lengthOfStay") val lengthOfStay: String,
    @SerializedName("paymentDate") val paymentDate: String,
    @SerializedName("paymentType") val paymentType: String,
    @SerializedName("ticketNumber") val ticketNumber: String
)
