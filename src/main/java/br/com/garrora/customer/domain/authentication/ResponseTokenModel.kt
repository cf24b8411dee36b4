/*
 * Holds the login response that Gson fills by field name: the access and refresh tokens, the
 * account identifiers and the nested user data. @Keep stops shrinking from removing or renaming
 * these fields. Defaults give every parameter a value, so a no-argument constructor exists.
 */
package br.com.garrora.customer.domain.authentication

import androidx.annotation.Keep

import br.com.garrora.customer.domain.user.UserModel

import com.google.gson.annotations.SerializedName

@Keep
data class ResponseTokenModel(
    @SerializedName("cnpj")
    var cnpj: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("refreshToken")
    var refreshToken: String = "",
    @SerializedName("token")
    var token: String = "",
    @SerializedName("userData")
    var userData: UserModel = UserModel()
)
