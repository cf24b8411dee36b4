/*
 * Maps a JSON object whose coupon field is parsed into a CodeResponde, under a different property
 * name.
 */
package br.com.garrora.customer.model.coupon

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CouponCodeResponse(
        @SerializedName("coupon") val codeResponde: CodeResponde
)
