/*
 * Gson model for one store highlight entry; every field defaults to an empty string, so missing
 * JSON keys stay empty, not null.
 */
package br.com.garrora.customer.model.home

import com.google.gson.annotations.SerializedName

data class HomeSectionStoreHighlights(

    @SerializedName("id")
    var id: String = "",

    @SerializedName("landscape")
    var landscape: String = "",

    @SerializedName("portrait")
    var portrait: String = "",

    @SerializedName("type")
    var type: String = "",

    @SerializedName("name")
    var name: String = "",
)
