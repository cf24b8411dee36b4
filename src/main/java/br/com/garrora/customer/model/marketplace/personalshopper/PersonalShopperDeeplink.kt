/*
 * Pairs a display text with a link for Gson; both default to empty strings.
 */
package br.com.garrora.customer.model.marketplace.personalshopper

import com.google.gson.annotations.SerializedName

data class PersonalShopperDeeplink(
    @SerializedName("text") val text: String = "",
    @SerializedName("link") val link: String = ""
)
