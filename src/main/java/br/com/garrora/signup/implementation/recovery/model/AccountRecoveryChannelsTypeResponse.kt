/*
 * Channel kinds that Gson maps from the JSON strings "phone" and "email".
 */
package br.com.garrora.signup.implementation.recovery.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class AccountRecoveryChannelsTypeResponse {
    @SerializedName("phone") PHONE, @SerializedName("email") EMAIL
}
