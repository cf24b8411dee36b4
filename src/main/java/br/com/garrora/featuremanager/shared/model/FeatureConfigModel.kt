/*
 * Gson-mapped named configuration entry carrying its metadata as a single string.
 */
package br.com.garrora.featuremanager.shared.model

import com.google.gson.annotations.SerializedName

data class FeatureConfigModel(
    @SerializedName("metadata") val metadata: String,
    @SerializedName("name") val name: String
)
