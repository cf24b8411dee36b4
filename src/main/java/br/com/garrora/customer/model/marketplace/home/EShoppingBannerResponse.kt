/*
 * Describes a home banner read from JSON; the layout and redirectType fields are parsed as enums
 * rather than strings.
 */
package br.com.garrora.customer.model.marketplace.home

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Kotlin's non-null types do not stop Gson from leaving a field
 * null when its key is missing.
 */
data class EShoppingBannerResponse(
    @SerializedName("image")
    var image: String,
    @SerializedName("listPrice")
    var listPrice: String,
    @SerializedName("bestPrice")
    var bestPrice: String,
    @SerializedName("text")
    var text: String,
    @SerializedName("textButton")
    var textButton: String,
    @SerializedName("layout")
    var layout: EShoppingBannerType,
    @SerializedName("redirectKey")
    var redirectKey: String,
    @SerializedName("redirectType")
    var redirectType: EShoppingRedirectType,
    @SerializedName("title")
    var title: String,
)
