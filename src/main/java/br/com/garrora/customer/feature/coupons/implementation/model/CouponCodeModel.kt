/*
 * Gson target for the nested "coupon" object, keeping only its string id.
 */
package br.com.garrora.customer.feature.coupons.implementation.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CouponCodeModel(

    @SerializedName("id")
    val id: String
)
