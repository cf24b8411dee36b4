/*
 * Gson model for a store email: its address, type, and a flag saying whether it should be shown.
 */
package br.com.garrora.store.implementation.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AllosStoreDetailsEmailModel(
    @SerializedName("email") val email: String,
    @SerializedName("emailType") val emailType: String,
    @SerializedName("shouldBeVisible") val shouldBeVisible: Boolean
)
