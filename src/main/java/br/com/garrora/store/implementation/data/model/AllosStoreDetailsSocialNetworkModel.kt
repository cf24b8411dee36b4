/*
 * Describes one social network entry in a store's details. Its type is parsed into
 * AllosStoreDetailsSocialNetworkTypeModel, and its flag marks whether it should be shown.
 */
package br.com.garrora.store.implementation.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AllosStoreDetailsSocialNetworkModel(
    @SerializedName("shouldBeVisible")
    val shouldBeVisible: Boolean,
    @SerializedName("socialNetwork")
    val socialNetwork: String,
    @SerializedName("socialNetworkType")
    val socialNetworkType: AllosStoreDetailsSocialNetworkTypeModel
)
