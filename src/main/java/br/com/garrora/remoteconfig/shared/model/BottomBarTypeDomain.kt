/*
 * Maps a nullable bottom-bar name to a TypeNavBar, defaulting to primary.
 */
package br.com.garrora.remoteconfig.shared.model

import androidx.annotation.Keep

@Keep
internal class BottomBarTypeDomain(val name: String?){

    fun toTypeNavBar(): TypeNavBar =
        when {
            name.isNullOrEmpty() -> TypeNavBar.BOTTOM_NAVIGATION_PRIMARY
            // The match ignores case and checks for a substring, so "nav_secondary_v2" gives
            // secondary.
            name.uppercase().contains(SECONDARY) -> TypeNavBar.BOTTOM_NAVIGATION_SECONDARY
            else -> TypeNavBar.BOTTOM_NAVIGATION_PRIMARY
        }

    companion object {
        private const val SECONDARY = "SECONDARY"
    }
}
