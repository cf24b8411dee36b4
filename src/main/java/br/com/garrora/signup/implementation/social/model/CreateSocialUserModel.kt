/*
 * Gson request body for creating a user from a social login, with eight string fields.
 */
package br.com.garrora.signup.implementation.social.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string. Any field left out of the constructor call is still
 * serialized as an empty string rather than being omitted.
 */
@Keep
internal data class CreateSocialUserModel(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("email")
    val email: String = "",
    @SerializedName("cpf")
    val cpf: String = "",
    @SerializedName("cellphone")
    val cellphone: String = "",
    @SerializedName("password")
    val password: String = "",
    @SerializedName("birthDate")
    val birthDate: String = "",
    @SerializedName("provider")
    val provider: String = "",
    @SerializedName("token")
    val token: String = ""
)
