/*
 * Holds a titled list of items tagged with a PersonalShopperKnowMoreType; only the type has no
 * default.
 */
package br.com.garrora.customer.model.marketplace.personalshopper

import com.google.gson.annotations.SerializedName

data class PersonalShopperKnowMoreInfo(
    @SerializedName("type") val typePersonalShopper: PersonalShopperKnowMoreType,
    @SerializedName("titleItem") val titleItem: String = "",
    @SerializedName("data") val data: List<PersonalShopperKnowMoreItem> = listOf()
)
