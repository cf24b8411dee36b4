/*
 * Groups a profile image, name, subtitle, banner and nested deeplink for Gson, with a default for
 * every field.
 */
package br.com.garrora.customer.model.marketplace.personalshopper

import com.google.gson.annotations.SerializedName

data class PersonalShopperInfo(
    @SerializedName("profileImage") val profileImage: String = "",
    @SerializedName("name") val assistantName: String = "",
    @SerializedName("subtitle") val subtitle: String = "",
    @SerializedName("banner") val banner: String = "",
    @SerializedName("deeplink") val deeplink: PersonalShopperDeeplink = PersonalShopperDeeplink()
)
