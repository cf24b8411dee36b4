/*
 * Gson-mapped recovery channel that pairs its kind with a string value; @Keep stops shrinking from
 * renaming the reflected fields.
 */
package br.com.garrora.signup.implementation.recovery.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AccountRecoveryChannelsResponseModel(
    @SerializedName("type") val type: AccountRecoveryChannelsTypeResponse,
    @SerializedName("value") val value: String,
)
