/*
 * Menu section with an optional context title and its features; menuLocation falls back to
 * MenuLocation.UNKNOWN when the object is built without it.
 */
package br.com.garrora.featuremanager.domain

import br.com.garrora.featuremanager.enumeration.MenuLocation

import com.google.gson.annotations.SerializedName

data class MenuDomain(
	@SerializedName("contextTitle") val contextTitle: String?,
	@SerializedName("features") val features: List<FeatureDomain>,
	@SerializedName("menuLocation") val menuLocation: MenuLocation = MenuLocation.UNKNOWN
)
