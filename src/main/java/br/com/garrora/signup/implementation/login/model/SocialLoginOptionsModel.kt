/*
 * Gson-mapped list of per-option login states, read from the "loginOptionStates" JSON key.
 */
package br.com.garrora.signup.implementation.login.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SocialLoginOptionsModel(
    @SerializedName("loginOptionStates")
    val loginOptionStates: List<SocialLoginOptionsStateModel>
)
