/*
 * Gson-mapped order option with an id, display label and selection flag, defaulting to empty and
 * unselected.
 */
package br.com.garrora.customer.model.marketplace

import com.google.gson.annotations.SerializedName

data class OrderTypes (
        @SerializedName("id")
        var orderId: String = "",
        @SerializedName("label")
        var orderLabel: String = "",
        @SerializedName("selected")
        var orderSelected: Boolean = false
)
