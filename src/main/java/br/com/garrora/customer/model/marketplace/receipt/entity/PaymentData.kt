/*
 * Receipt payment details mapped by Gson; installments is kept as a string, and only lastDigits is
 * declared nullable.
 */
package br.com.garrora.customer.model.marketplace.receipt.entity

import com.google.gson.annotations.SerializedName

data class PaymentData(
    @SerializedName("installments") val installments: String,
    @SerializedName("lastDigits") val lastDigits: String?,
    @SerializedName("paymentSystemName") val paymentSystemName: String,
    @SerializedName("paymentSystemType") val paymentSystemType: String
)
