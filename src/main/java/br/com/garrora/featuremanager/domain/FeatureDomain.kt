/*
 * Gson-mapped feature entry with a name and a display title, listed inside MenuDomain.
 */
package br.com.garrora.featuremanager.domain

import com.google.gson.annotations.SerializedName

data class FeatureDomain(
	@SerializedName("name") val name: String,
	@SerializedName("title") val title: String
)
