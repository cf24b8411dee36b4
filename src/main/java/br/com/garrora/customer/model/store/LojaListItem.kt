/*
 * Holds one store entry of a list as Gson parses it, with computed display strings: the floors one
 * per line and a logo image URL.
 */
package br.com.garrora.customer.model.store

import com.google.gson.annotations.SerializedName

data class LojaListItem(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("name") var name: String = "",
    @SerializedName("hasBenefit") var hasBenefit: Boolean = false,
    @SerializedName("subCategory") var subCategory: List<String> = listOf(),
    @SerializedName("floors") var floors: List<String> = listOf(),
    @SerializedName("logoImageId") var logoImageId: String
) {

    val floorsFormatted: String
        get() = floors.joinToString()
            .replace(", ", System.getProperty("line.separator").orEmpty())

    val logoPath: String
        get() = "https://api-prd.mall-customer.example/customer-api/v1/misc/wiseit/image/$logoImageId"
}
