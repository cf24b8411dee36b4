/*
 * Collects a new social user's sign-up data in mutable fields and copies each one unchanged into
 * CreateSocialUserModel for the create-account call.
 */
package br.com.garrora.signup.implementation.social.domain

import androidx.annotation.Keep

import br.com.garrora.signup.implementation.social.model.CreateSocialUserModel

@Keep
data class CreateSocialUserDomain(
    var name: String = "",
    var email: String = "",
    var cpf: String = "",
    var cellphone: String = "",
    var password: String = "",
    var birthDate: String = "",
    var provider: String = "google.com",
    var token: String = ""
) {

    /**
     * Any field added above must also be copied here to reach the API.
     */
    internal fun toModel() = CreateSocialUserModel(
        name = name,
        email = email,
        cpf = cpf,
        cellphone = cellphone,
        password = password,
        birthDate = birthDate,
        provider = provider,
        token = token
    )
}
