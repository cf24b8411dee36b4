/*
 * Gson-mapped menu section; the use case filters its features and turns a null contextTitle into
 * an empty string.
 */
package br.com.garrora.featuremanager.shared.model

import br.com.garrora.featuremanager.enumeration.MenuLocation

import com.google.gson.annotations.SerializedName

data class MenuModel(
    @SerializedName("contextTitle") val contextTitle: String?,
    @SerializedName("features") val features: List<FeatureModel>,
    @SerializedName("menuLocation") val menuLocation: MenuLocation = MenuLocation.UNKNOWN
) {
    companion object
}
