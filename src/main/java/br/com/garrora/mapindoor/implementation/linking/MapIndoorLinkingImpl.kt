/*
 * Routes a link path to a screen: only the path "map", with the feature flag of the same name
 * enabled, opens the indoor map, and every other case goes to home.
 */
package br.com.garrora.mapindoor.implementation.linking

import android.content.Context

import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.mapindoor.shared.navigation.MapIndoorNavigation
import br.com.garrora.navigation.HomeFeatureNavigation
import br.com.garrora.navigation.linking.LinkingNavigation

class MapIndoorLinkingImpl(
    private val mapIndoorNavigation: MapIndoorNavigation,
    private val homeNavigation: HomeFeatureNavigation,
    private val featureManager: FeatureManager,
) : LinkingNavigation {
    override fun navigate(context: Context, path: String?, params: Map<String, String>?) {
        // A null path fails this equality check, so it also ends on the home screen.
        if (path == "map") {
            if (featureManager.isFeatureEnabled("map")) {
                mapIndoorNavigation.openMapIndoorActivity(path)
            } else {
                homeNavigation.openHomeActivity()
            }
        } else {
            homeNavigation.openHomeActivity()
        }
    }
}
