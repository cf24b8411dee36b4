/*
 * Carries a username, a password and an optional termsAgreement flag, which default Gson output
 * leaves out while null.
 */
package br.com.garrora.customer.model.registration

import com.google.gson.annotations.SerializedName

data class RequestTokenByUser(
    @SerializedName("password")
    var password: String = "",
    @SerializedName("username")
    var username: String = "",
    @SerializedName("termsAgreement")
    var termsAgreement: Boolean? = null
)
