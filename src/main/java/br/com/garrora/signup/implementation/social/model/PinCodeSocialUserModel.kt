/*
 * Gson request body that pairs a pin with a cpf; both strings are required.
 */
package br.com.garrora.signup.implementation.social.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class PinCodeSocialUserModel(
    @SerializedName("pin")
    val pin: String,
    @SerializedName("cpf")
    val cpf: String
)
