/*
 * Gson payload of profile details that nests the zip-only address model and holds
 * monthlyIncomeTier as an Int.
 */
package br.com.garrora.customer.features.shared.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserInfoModel(
        @SerializedName("address")
        val address: UserInfoAddressModel? = null,
        @SerializedName("gender")
        val gender: String? = null,
        @SerializedName("birthday")
        val birthday: String? = null,
        @SerializedName("civilStatus")
        val civilStatus: String? = null,
        @SerializedName("monthlyIncomeTier")
        val monthlyIncomeTier: Int? = null
)
