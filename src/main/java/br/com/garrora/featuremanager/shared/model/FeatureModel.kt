/*
 * Gson-mapped menu feature; entries are kept only when name is implemented.
 */
package br.com.garrora.featuremanager.shared.model

import com.google.gson.annotations.SerializedName

data class FeatureModel(
    @SerializedName("name") val name: String,
    @SerializedName("title") val title: String
)
