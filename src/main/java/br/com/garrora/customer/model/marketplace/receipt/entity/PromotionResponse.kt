/*
 * Promotion with id, text and image URL from JSON; defaults are zero and empty strings.
 */
package br.com.garrora.customer.model.marketplace.receipt.entity

import com.google.gson.annotations.SerializedName

data class PromotionResponse(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("text")
    val text: String = "",
    @SerializedName("imageUrl")
    val imageUrl: String = ""
)
