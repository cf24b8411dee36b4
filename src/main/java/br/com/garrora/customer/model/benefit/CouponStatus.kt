/*
 * Lists the coupon states Gson maps from JSON strings with matching names.
 */
package br.com.garrora.customer.model.benefit

import com.google.gson.annotations.SerializedName

enum class CouponStatus {

    @SerializedName("UNUSABLE")
    UNUSABLE,

    @SerializedName("USABLE")
    USABLE,

    @SerializedName("BURNED")
    BURNED
}
