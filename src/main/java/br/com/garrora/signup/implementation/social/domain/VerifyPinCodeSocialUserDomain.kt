/*
 * Carries a pin with its email and action, copied unchanged into the request model for the
 * repository's pin-verification call.
 */
package br.com.garrora.signup.implementation.social.domain

import androidx.annotation.Keep

import br.com.garrora.signup.implementation.social.model.VerifyPinCodeSocialUserModel

@Keep
data class VerifyPinCodeSocialUserDomain(
    val pin: String = "",
    val email: String = "",
    val action: String = ""
) {

    internal fun toModel() = VerifyPinCodeSocialUserModel(
        pin = pin,
        email = email,
        action = action)
}
