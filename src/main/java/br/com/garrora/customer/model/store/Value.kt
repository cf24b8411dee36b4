/*
 * Gson maps the "value" and "accessibilityLabel" JSON fields into these two strings.
 */
package br.com.garrora.customer.model.store

import com.google.gson.annotations.SerializedName

data class Value (
    @SerializedName("value")
    val value: String,
    @SerializedName("accessibilityLabel")
    val accessibilityLabel: String,
)
