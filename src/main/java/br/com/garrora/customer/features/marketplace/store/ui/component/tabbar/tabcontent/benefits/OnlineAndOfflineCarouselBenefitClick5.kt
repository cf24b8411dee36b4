/*
 * Handles a tap on one Benefit in two steps: it sends a CTA click event through the tracking view
 * model's nested tracking object, then asks StoreBenefitsViewModel to open that benefit's details
 * from the held activity.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import br.com.garrora.customer.features.marketplace.store.StoreDetailsActivity
import br.com.garrora.customer.features.marketplace.tagging.MarketplaceTrackingViewModel
import br.com.garrora.customer.model.benefit.Benefit

/**
 * OnlineAndOfflineCarousel()
 * */
class OnlineAndOfflineCarouselBenefitClick5(
    private val trackingViewModel: MarketplaceTrackingViewModel,
    private val viewModel: StoreBenefitsViewModel,
    private val activity: StoreDetailsActivity
) : (Benefit) -> Unit {
    /**
     * Logs the CTA click before navigating.
     */
    override fun invoke(benefit: Benefit) {
        // tracking
        trackingViewModel.tracking.tracking.clickCta("card-beneficio", "lojas-detalhe")
        // Sends the benefit's id and its type's value. If clickCta above throws, this call never
        // runs.
        viewModel.openBenefitDetailsActivity(benefit.id, activity, benefit.type.value)
    }
}
