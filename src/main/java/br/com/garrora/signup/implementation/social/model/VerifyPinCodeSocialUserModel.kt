/*
 * Gson request body for checking a pin against an email. The action field defaults to
 * link-account, so that value is sent unless the caller passes another.
 */
package br.com.garrora.signup.implementation.social.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class VerifyPinCodeSocialUserModel(
    @SerializedName("pin")
    val pin: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("action")
    val action: String = "link-account"
)
