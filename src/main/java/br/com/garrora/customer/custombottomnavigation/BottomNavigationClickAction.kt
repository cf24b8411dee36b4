/*
 * Performs the navigation for one bottom bar slot. invoke dispatches on classId to open the others
 * menu, the home screen, the marketplace or the benefits home, using either the bar's context or
 * its injected BenefitNavigation.
 */
package br.com.garrora.customer.custombottomnavigation

import br.com.garrora.navigation.HomeNavigation
import br.com.garrora.navigation.OpenOthersMenuActivityLambda
import br.com.garrora.navigation.utils.IntentUtils

internal class BottomNavigationClickAction(
    private val navigation: BottomNavigation,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        openFeature()
    }

    /**
     * Ids 0, 1 and 2 pick menu, home and marketplace, and every other id, including 3, opens
     * benefits.
     */
    private fun openFeature() = when (classId) {
        0 -> openMenu()
        1 -> openHome()
        2 -> openMarketplace()
        else -> openBenefits()
    }

    /**
     * apply runs the call with the bar as receiver, so context is the bar's context; it returns
     * the bar, and that result is not used.
     */
    private fun openMenu() = navigation
        .apply {
            IntentUtils.openFeatureIntent(
                context,
                "br.com.garrora.customer.features.home.othersmenu.OthersMenuActivity",
                OpenOthersMenuActivityLambda.INSTANCE
            )
        }

    private fun openHome() = navigation
        .apply {
            HomeNavigation.openHomeActivity(context, false)
        }

    private fun openMarketplace() = navigation
        .run {
            IntentUtils.openFeatureIntent(
                context,
                "br.com.garrora.customer.features.marketplace.home.EShoppingHomeActivity",
                OpenOthersMenuActivityLambda.INSTANCE1
            )
        }

    private fun openBenefits() = navigation
        .run {
            navigation.benefitNavigation.openBenefitHomeActivity()
        }
}
