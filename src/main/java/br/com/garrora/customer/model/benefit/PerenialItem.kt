/*
 * Holds one Perenial benefit as Gson parses it, with each JSON key matching its property.
 */
package br.com.garrora.customer.model.benefit

import com.google.gson.annotations.SerializedName

/**
 * type is a plain String rather than PerenialBenefitItemTypeEnum, so any text in the JSON parses.
 */
data class PerenialItem(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("id")
    val id: Int
)
