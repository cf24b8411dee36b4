/*
 * Gson-mapped pair of a title string and a Value object.
 */
package br.com.garrora.customer.model.store

import com.google.gson.annotations.SerializedName

data class Attributes(
    @SerializedName("title")
    val title: String,
    @SerializedName("value")
    val value: Value
)
