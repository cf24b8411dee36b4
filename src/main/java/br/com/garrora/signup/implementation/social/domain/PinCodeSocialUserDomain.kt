/*
 * Carries the pin and cpf used to associate a social account, copied unchanged into
 * PinCodeSocialUserModel.
 */
package br.com.garrora.signup.implementation.social.domain

import androidx.annotation.Keep

import br.com.garrora.signup.implementation.social.model.PinCodeSocialUserModel

@Keep
data class PinCodeSocialUserDomain(
    val pin: String = "",
    val cpf: String = ""
) {

    internal fun toModel() = PinCodeSocialUserModel(
        pin = pin,
        cpf = cpf)
}
