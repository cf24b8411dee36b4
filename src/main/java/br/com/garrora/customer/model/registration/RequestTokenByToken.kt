/*
 * Carries a refresh token and an optional customer id, which default Gson output leaves out while
 * null.
 */
package br.com.garrora.customer.model.registration

import com.google.gson.annotations.SerializedName

data class RequestTokenByToken(
    @SerializedName("refreshToken")
    var refreshToken: String = "",
    @SerializedName("customerId")
    var customerId: String? = null
)
