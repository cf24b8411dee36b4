/*
 * Click handler: with the "marketplace" flag on it opens the marketplace, and otherwise it logs a
 * CTA click and opens the personal-shopper WhatsApp flow through the view model.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive

import android.app.Activity
import androidx.compose.runtime.State
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.featuremanager.shared.domain.FeatureManager

internal class MarketplaceOrWhatsAppAction(
    private val featureManager: FeatureManager,
    private val upgradeIncentiveViewModel: UpgradeIncentiveViewModel,
    private val upgradeIncentiveActivity: Activity,
    private val trackingViewModel: BenefitTrackingViewModel,
    private val hasReachedLastLevel: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The flag is checked on every click, so a change in its value applies from the next tap.
        if (featureManager.isFeatureEnabled("marketplace")) {
            upgradeIncentiveViewModel.openMarketplace(upgradeIncentiveActivity)
        } else {
            // Only this branch is tracked, and the second label comes from hasReachedLastLevel as
            // read at click time.
            trackingViewModel.tracking.clickCTA(
                "campra-whatsapp",
                if (hasReachedLastLevel.value) "manter-categoria" else "proxima-categoria",
            )
            upgradeIncentiveViewModel.openPersonalShopperWhatsApp(upgradeIncentiveActivity)
        }
    }
}
