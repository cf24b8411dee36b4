package br.com.garrora.customer.model.marketplace.receipt.entity

import com.google.gson.annotations.SerializedName

/**
 * The delivery address an order's receipt shows.
 */
data class ShippingData(
    @SerializedName("receiverName") val receiverName: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("number") val number: String?,
    @SerializedName("complement") val complement: String?,
    @SerializedName("neighborhood") val neighborhood: String?,
    @SerializedName("reference") val reference: String?
)
