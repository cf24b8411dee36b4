/*
 * Request body for a social sign-in, serialized by Gson under the "token" and "provider" keys;
 * both fields are mutable.
 */
package br.com.garrora.signup.implementation.login.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SocialLoginRequestModel(
    @SerializedName("token")
    var token: String = "",
    @SerializedName("provider")
    var provider: String = ""
)
