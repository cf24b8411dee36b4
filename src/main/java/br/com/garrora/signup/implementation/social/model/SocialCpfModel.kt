/*
 * Gson request body that carries only a cpf string, under the JSON key cpf.
 */
package br.com.garrora.signup.implementation.social.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class SocialCpfModel(
    @SerializedName("cpf")
    val cpf: String
)
