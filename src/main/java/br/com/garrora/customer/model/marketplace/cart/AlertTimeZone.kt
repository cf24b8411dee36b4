/*
 * Gson-mapped alert with a flag that defaults to false and a required message.
 */
package br.com.garrora.customer.model.marketplace.cart

import com.google.gson.annotations.SerializedName

data class AlertTimeZone(
    @SerializedName("active") val active: Boolean = false,
    @SerializedName("message") val message: Message
)
