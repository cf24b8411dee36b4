/*
 * Gson-mapped holder for a single coupon code, empty when unset.
 */
package br.com.garrora.customer.model.marketplace.benefit

import com.google.gson.annotations.SerializedName

data class SelectedBenefit(
    @SerializedName("couponCode")
    val couponCode: String = ""
)
