package br.com.garrora.signup.implementation.social.model

import androidx.annotation.Keep
import br.com.garrora.signup.implementation.social.domain.ChannelTypesSocialDomain
import br.com.garrora.signup.shared.social.model.ChannelTypeEnum
import com.google.gson.annotations.SerializedName

@Keep
data class ChannelTypesSocialModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: String
) {
    /**
     * The value string is passed through unchanged. What happens for an unknown type string is
     * decided inside findEnum.
     */
    fun toDomain(): ChannelTypesSocialDomain {
        return ChannelTypesSocialDomain(
            ChannelTypeEnum.findEnum(type),
            value
        )
    }
}
