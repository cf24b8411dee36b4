package br.com.garrora.customer.model.benefit.promotion.result

import com.google.gson.annotations.SerializedName

/**
 * A benefit promotion's result as the benefit API returns it.
 */
data class PromotionResult(
    @SerializedName("winners")
    val winners: List<Winner> = emptyList()
)
