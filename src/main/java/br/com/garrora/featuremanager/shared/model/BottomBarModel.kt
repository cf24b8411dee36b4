/*
 * Gson-mapped bottom-bar entry; its name is matched against implemented bottom-bar features.
 */
package br.com.garrora.featuremanager.shared.model

import com.google.gson.annotations.SerializedName

data class BottomBarModel(
    @SerializedName("name") val name: String,
    @SerializedName("title") val title: String
)
