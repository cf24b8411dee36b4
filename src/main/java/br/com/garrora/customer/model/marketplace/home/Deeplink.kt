/*
 * Holds a text and a link, both empty when absent, so Gson deserialization never leaves them null.
 */
package br.com.garrora.customer.model.marketplace.home

import com.google.gson.annotations.SerializedName

data class Deeplink(
    @SerializedName("text")
    val text: String = "",
    @SerializedName("link")
    val link: String = ""
)
