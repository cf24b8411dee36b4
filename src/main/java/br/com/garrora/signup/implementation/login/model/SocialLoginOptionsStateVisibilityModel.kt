/*
 * Visibility of a social login option, mapped by Gson from the JSON strings "always" and "hidden".
 */
package br.com.garrora.signup.implementation.login.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class SocialLoginOptionsStateVisibilityModel {
    @SerializedName("always")
    ALWAYS,

    @SerializedName("hidden")
    HIDDEN
}
