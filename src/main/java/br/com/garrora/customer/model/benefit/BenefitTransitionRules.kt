package br.com.garrora.customer.model.benefit

import com.google.gson.annotations.SerializedName

/**
 * Plain Gson target for one transition rule; minValue and minPurchase stay strings as received,
 * and the class is not parceled.
 */
class BenefitTransitionRules(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("minValue") val minValue: String,
    @SerializedName("minPurchase") val minPurchase: String,

)
