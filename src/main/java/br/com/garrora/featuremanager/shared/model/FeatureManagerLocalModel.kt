/*
 * Filtered feature manager as returned and stored in Hawk; lists default to empty, while
 * navigation and version must be supplied.
 */
package br.com.garrora.featuremanager.shared.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FeatureManagerLocalModel(
    @SerializedName("features") val features: List<String> = listOf(),
    @SerializedName("featuresConfig") val featuresConfig: List<FeatureConfigModel> = listOf(),
    @SerializedName("navigation") val navigation: NavigationModel,
    @SerializedName("version") val version: Int
)
