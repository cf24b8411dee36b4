/*
 * Pairs a promotion bar's type string with a Deeplink, and absent JSON keys keep the defaults.
 */
package br.com.garrora.customer.model.marketplace.home

import com.google.gson.annotations.SerializedName

data class PromotionBarResponse(
    @SerializedName("type")
    val type: String = "",

    @SerializedName("deeplink")
    val deeplink: Deeplink = Deeplink(),
)
