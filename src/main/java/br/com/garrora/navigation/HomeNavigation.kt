/*
 * Opens home-feature activities by fully qualified class name through
 * IntentUtils.openFeatureIntent, passing a lambda that adds fade animation extras and sets task
 * flags on the Intent. The Koin-backed navigation fields are resolved lazily on first read.
 */
package br.com.garrora.navigation

import android.content.Context
import android.content.Intent
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import br.com.garrora.navigation.utils.IntentUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object HomeNavigation : KoinComponent {

    /**
     * Each by inject() delegate looks up its instance from Koin only when the property is first
     * read.
     */
    val promotionNavigation: PromotionNavigation by inject()
    val marketplaceNavigation: MarketplaceNavigation by inject()
    val benefitNavigation: BenefitNavigation by inject()
    val featureManager: FeatureManager by inject()
    val linkAppFeatureNavigation: LinkAppFeatureNavigation by inject()
    val cinemaNavigation: CinemaNavigation by inject()

    fun openHomeActivity(
        context: Context,
        clearStack: Boolean
    ) {
        IntentUtils.openFeatureIntent(
            context,
            "br.com.garrora.customer.features.home.hub.HomeActivity",
        ) { intent: Intent ->
            intent.putExtra("ENTER_ANIM", android.R.anim.fade_in)
            intent.putExtra("EXIT_ANIM", android.R.anim.fade_out)
            // With clearStack true, CLEAR_TASK empties the existing task so the home screen
            // becomes its root; with false, only NEW_TASK is set. Assigning flags here replaces
            // any flags set earlier.
            intent.flags = if (clearStack){
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            } else {
                Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }

    fun openOthersMenuActivity(context: Context) {
        IntentUtils.openFeatureIntent(
            context,
            "br.com.garrora.customer.features.home.othersmenu.OthersMenuActivity",
            OpenOthersMenuActivityLambda.INSTANCE
        )
    }

}
