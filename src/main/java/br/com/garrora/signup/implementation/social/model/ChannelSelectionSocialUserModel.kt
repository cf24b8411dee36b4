/*
 * Request body of four required strings that Gson writes under JSON keys of the same names. None
 * has a default, so every field must be given.
 */
package br.com.garrora.signup.implementation.social.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class ChannelSelectionSocialUserModel(
    @SerializedName("token")
    val token: String,
    @SerializedName("provider")
    val provider: String,
    @SerializedName("sendBy")
    val sendBy: String,
    @SerializedName("cpf")
    val cpf: String,
)
