/*
 * Gson body holding monthlyIncomeTier as a nullable Int, whereas User stores it as a String.
 */
package br.com.garrora.customer.features.shared.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class UserInfoIncomeTierModel(
        @SerializedName("monthlyIncomeTier")
        val monthlyIncomeTier: Int? = null
)
