/*
 * Holds the id string read from JSON, kept by @Keep for Gson reflection.
 */
package br.com.garrora.customer.model.coupon

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CodeResponde(
        @SerializedName("id") val id: String
)
