/*
 * Navigation layout from the feature manager JSON; any of its lists may be null, and
 * mainButtonAction and bottomBarDomain can still be reassigned after parsing.
 */
package br.com.garrora.featuremanager.domain

import com.google.gson.annotations.SerializedName

class NavigationDomain(
	@SerializedName("mainButtonAction") var mainButtonAction: String?,
	@SerializedName("bottomBar") var bottomBarDomain: List<BottomBarDomain>?,
	@SerializedName("menu") val menuDomain: List<MenuDomain>?,
	@SerializedName("mosaic") val mosaicDomain: List<MosaicDomain>?
)
