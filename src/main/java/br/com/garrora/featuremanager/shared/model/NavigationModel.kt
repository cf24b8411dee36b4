/*
 * Holds navigation settings that Gson maps from JSON by their SerializedName keys; every property
 * is nullable, so an absent key reads as null.
 */
package br.com.garrora.featuremanager.shared.model

import com.google.gson.annotations.SerializedName

class NavigationModel(
    mainButtonAction: String?,
    bottomBar: List<BottomBarModel>?,
    @SerializedName("menu") val menu: List<MenuModel>?,
    @SerializedName("mosaic") val mosaic: List<MosaicModel>?,
) {
    /**
     * Declared in the body with a private setter, so only this class can reassign it.
     */
    @SerializedName("mainButtonAction")
    var mainButtonAction: String? = mainButtonAction
        private set

    @SerializedName("bottomBar")
    var bottomBar: List<BottomBarModel>? = bottomBar
        private set

    companion object
}
