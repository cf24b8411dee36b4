/*
 * Gson-mapped brand record whose id, image, name and navigation type all default to empty strings.
 */
package br.com.garrora.customer.model.home

import com.google.gson.annotations.SerializedName

data class HomeSectionBrand(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("image")
    var image: String = "",
    @SerializedName("name")
    var name: String = "",

    @SerializedName("navigationType")
    var navigationType: String = "",
)
