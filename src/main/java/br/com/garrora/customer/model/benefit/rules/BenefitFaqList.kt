/*
 * One FAQ answer line: required text plus an optional icon key mapped to ImageEnumFaq.
 */
package br.com.garrora.customer.model.benefit.rules

import com.google.gson.annotations.SerializedName

data class BenefitFaqList(
    @SerializedName("text")
    val text: String,
    @SerializedName("image")
    val image: ImageEnumFaq? = null
)
