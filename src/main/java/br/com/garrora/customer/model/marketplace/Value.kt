package br.com.garrora.customer.model.marketplace

import com.google.gson.annotations.SerializedName

/**
 * One option of a product filter (or a rating reason): the value sent back and the label read out.
 */
data class Value(
    @SerializedName("value")
    val value: String = "",
    @SerializedName("accessibilityLabel")
    val accessibilityLabel: String = ""
)
