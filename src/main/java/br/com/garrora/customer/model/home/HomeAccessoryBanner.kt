/*
 * Gson-mapped accessory banner; since every parameter has a default, Kotlin emits a no-argument
 * constructor, so keys missing from the JSON stay empty strings.
 */
package br.com.garrora.customer.model.home

import com.google.gson.annotations.SerializedName

data class HomeAccessoryBanner(
    @SerializedName("bannerTitle")
    var bannerTitle: String = "",
    @SerializedName("image")
    var image: String = "",
    @SerializedName("name")
    var name: String = "",

    @SerializedName("link")
    var link: String = "",
    @SerializedName("navigationType")
    var navigationType: String = "",
)
