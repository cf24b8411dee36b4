/*
 * Social login providers. Gson reads and writes each constant as its lowercase @SerializedName
 * value rather than the constant name.
 */
package br.com.garrora.signup.implementation.social.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class SocialLoginOptionModel {
    @SerializedName("google")
    GOOGLE,

    @SerializedName("facebook")
    FACEBOOK,

    @SerializedName("apple")
    APPLE
}
