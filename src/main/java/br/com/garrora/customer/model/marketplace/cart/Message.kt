/*
 * Holds the top and bottom texts mapped from JSON by Gson field names.
 */
package br.com.garrora.customer.model.marketplace.cart

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("textBottom") val textBottom: String = "",
    @SerializedName("textTop") val textTop: String = ""
)
