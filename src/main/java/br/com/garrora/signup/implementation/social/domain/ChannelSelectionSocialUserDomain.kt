/*
 * Holds the channel a social user picks for receiving a code and converts it to the request model.
 */
package br.com.garrora.signup.implementation.social.domain

import androidx.annotation.Keep

import br.com.garrora.signup.implementation.social.model.ChannelSelectionSocialUserModel

@Keep
data class ChannelSelectionSocialUserDomain(
    val token: String = "",
    val provider: String = "",
    val cpf: String = "",
    var sendBy: String? = null
) {

    /**
     * A null sendBy, which is the default until it is assigned, is sent as an empty string.
     */
    internal fun toModel() = ChannelSelectionSocialUserModel(
        token = token,
        provider = provider,
        sendBy = sendBy ?: "",
        cpf = cpf
    )
}
