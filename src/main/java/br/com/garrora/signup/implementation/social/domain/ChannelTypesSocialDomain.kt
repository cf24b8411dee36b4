/*
 * Pairs a channel type with its value; the repository builds these from API responses.
 */
package br.com.garrora.signup.implementation.social.domain

import androidx.annotation.Keep

import br.com.garrora.signup.shared.social.model.ChannelTypeEnum

@Keep
data class ChannelTypesSocialDomain(
    val type: ChannelTypeEnum,
    val value: String
)
