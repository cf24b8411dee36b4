/*
 * Root of the Gson-parsed feature manager config: a list of feature names, per-feature configs,
 * the navigation layout and an integer version.
 */
package br.com.garrora.featuremanager.domain

import com.google.gson.annotations.SerializedName

data class FeatureManagerLocalDomain(
	@SerializedName("features") val features: List<String>,
	@SerializedName("featuresConfig") val featuresConfig: List<FeatureConfigDomain>,
	@SerializedName("navigation") val navigation: NavigationDomain,
	@SerializedName("version") val version: Int,
	)
