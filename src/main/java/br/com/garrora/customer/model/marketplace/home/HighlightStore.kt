/*
 * Holds one highlighted store as Gson reads it, with every field defaulting to an empty string.
 */
package br.com.garrora.customer.model.marketplace.home

import com.google.gson.annotations.SerializedName

/**
 * JSON keys landscape and portrait fill imageLandscape and imagePortrait.
 */
data class HighlightStore(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("description")
    var description: String = "",

    @SerializedName("landscape")
    var imageLandscape: String = "",

    @SerializedName("portrait")
    var imagePortrait: String = "",

    @SerializedName("lucName")
    var lucName: String = "",
)
