/*
 * Gson fills in the coupon id from the couponId field of an accept response.
 */
package br.com.garrora.customer.model.benefit

import com.google.gson.annotations.SerializedName

class BenefitAcceptResponse(
    @SerializedName("couponId") val couponId: String
)
