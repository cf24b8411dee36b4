/*
 * Holds one required title and content pair, used as an entry in PersonalShopperKnowMoreInfo.
 */
package br.com.garrora.customer.model.marketplace.personalshopper

import com.google.gson.annotations.SerializedName

data class PersonalShopperKnowMoreItem(
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: String
)
