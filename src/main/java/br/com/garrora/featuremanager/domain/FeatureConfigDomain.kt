/*
 * Gson-mapped feature config pairing a feature name with its metadata string.
 */
package br.com.garrora.featuremanager.domain

import com.google.gson.annotations.SerializedName

data class FeatureConfigDomain(
	@SerializedName("metadata") val metadata: String,
	@SerializedName("name") val name: String
)
