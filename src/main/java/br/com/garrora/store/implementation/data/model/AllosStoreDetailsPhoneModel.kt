/*
 * Describes one phone entry in a store's details: the number, its type, and a flag for whether it
 * should be shown.
 */
package br.com.garrora.store.implementation.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AllosStoreDetailsPhoneModel(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("phoneType")
    val phoneType: String,
    @SerializedName("shouldBeVisible")
    val shouldBeVisible: Boolean
)
