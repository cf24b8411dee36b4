package br.com.garrora.customer.model.home

import com.google.gson.annotations.SerializedName

/**
 * One news card: startDate and endDate come as dd/MM/yyyy, or empty when the news has no date.
 */
data class HomeSectionNewsCarousel(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("text")
    var text: String = "",
    @SerializedName("image")
    var image: String = "",
    @SerializedName("callToAction")
    var callToAction: String = "",
    @SerializedName("startDate")
    var startDate: String = "",
    @SerializedName("endDate")
    var endDate: String = "",
    @SerializedName("navigationType")
    var navigationType: String = "",
    @SerializedName("link")
    var link: String = "",
    @SerializedName("showArrow")
    var showArrow: Boolean = false
)
