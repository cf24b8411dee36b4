/*
 * Holds header data bound to JSON keys through SerializedName; each field defaults to an empty
 * string when a Kotlin caller omits it.
 */
package br.com.garrora.customer.model.home

import com.google.gson.annotations.SerializedName

data class HomeSectionHeader(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("navigationType")
    var navigationType: String = "",
    @SerializedName("id")
    var id: String = "",
)
