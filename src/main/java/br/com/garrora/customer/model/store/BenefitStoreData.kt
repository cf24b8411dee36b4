/*
 * Gson-mapped wrapper pairing benefit lists with a user category that may be null.
 */
package br.com.garrora.customer.model.store

import com.google.gson.annotations.SerializedName

class BenefitStoreData(
    @SerializedName("benefits")
    val benefits: BenefitStoreDetail,

    @SerializedName("userCategory")
    val userCategory: Int?
)
