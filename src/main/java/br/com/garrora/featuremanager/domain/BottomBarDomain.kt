/*
 * Gson-mapped bottom bar entry, read from the JSON keys name and title.
 */
package br.com.garrora.featuremanager.domain

import com.google.gson.annotations.SerializedName

data class BottomBarDomain(
	@SerializedName("name") val name: String,
	@SerializedName("title") val title: String
)
