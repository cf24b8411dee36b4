/*
 * Gson-mapped address fragment carrying only zipCode, which is nullable and defaults to null.
 */
package br.com.garrora.customer.features.shared.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserInfoAddressModel(
    @SerializedName("zipCode")
    val zipCode: String? = null
)
