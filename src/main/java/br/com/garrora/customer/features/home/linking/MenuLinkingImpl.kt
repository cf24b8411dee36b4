/*
 * Routes a link destination to one of three screens. "menu" and any unrecognised destination open
 * the others menu, "services" opens the services mall list with the caller's context, and
 * "profile" opens the account screen; extradata is not read.
 */
package br.com.garrora.customer.features.home.linking

import android.content.Context

import br.com.garrora.customer.features.home.navigation.HomeNavigationImpl
import br.com.garrora.customer.features.shared.navigation.ProfileNavigation
import br.com.garrora.customer.profile.implementation.navigation.ProfileNavigationImpl
import br.com.garrora.navigation.HomeFeatureNavigation
import br.com.garrora.navigation.linking.LinkingNavigation

class MenuLinkingImpl(
    private val homeNavigation: HomeFeatureNavigation,
    private val profileNavigation: ProfileNavigation
) : LinkingNavigation {
    override fun navigate(context: Context, destination: String, extradata: Map<String, String?>) {
        // Matching is exact and case-sensitive, so "Menu" or "" takes the else branch.
        when(destination) {
            "menu" -> (homeNavigation as HomeNavigationImpl).openOthersMenuActivity()
            "services" -> homeNavigation.openServicesMallActivity(context)
            "profile" -> (profileNavigation as ProfileNavigationImpl).openAccountActivity()
            else -> (homeNavigation as HomeNavigationImpl).openOthersMenuActivity()
        }
    }

}
