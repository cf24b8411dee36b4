/*
 * Request body naming one benefit, by benefitId, for checkout.
 */
package br.com.garrora.customer.model.marketplace.benefit

import com.google.gson.annotations.SerializedName

data class BenefitCheckoutBody(
    @SerializedName("benefitId")
    val benefitId: String
)
