/*
 * Pairs one social login option type with its visibility, both mapped by Gson from the "type" and
 * "visibility" JSON keys.
 */
package br.com.garrora.signup.implementation.login.model

import androidx.annotation.Keep
import br.com.garrora.signup.implementation.social.model.SocialLoginOptionModel
import com.google.gson.annotations.SerializedName

@Keep
data class SocialLoginOptionsStateModel(
    @SerializedName("type")
    val type: SocialLoginOptionModel,

    @SerializedName("visibility")
    val visibility: SocialLoginOptionsStateVisibilityModel,
)
