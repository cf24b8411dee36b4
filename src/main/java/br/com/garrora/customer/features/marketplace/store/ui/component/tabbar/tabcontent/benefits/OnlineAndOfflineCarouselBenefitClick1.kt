package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import br.com.garrora.customer.features.marketplace.store.StoreDetailsActivity
import br.com.garrora.customer.features.marketplace.tagging.MarketplaceTrackingViewModel
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.tracking.implementation.data.TrackingRepositoryImpl

/**
 * OnlineAndOfflineCarousel()
 * */
class OnlineAndOfflineCarouselBenefitClick1(
    private val trackingViewModel: MarketplaceTrackingViewModel,
    private val viewModel: StoreBenefitsViewModel,
    private val activity: StoreDetailsActivity
) : (Benefit) -> Unit {
    /**
     * Logs the CTA click before navigating. The cast throws ClassCastException if tracking holds
     * another implementation, and then navigation never happens.
     */
    override fun invoke(benefit: Benefit) {
        // tracking
        val trackingRepositoryImpl = trackingViewModel.tracking.tracking as TrackingRepositoryImpl
        trackingRepositoryImpl.clickCta("card-beneficio", "lojas-detalhe")
        // Sends the benefit type's value along with its id.
        viewModel.openBenefitDetailsActivity(benefit.id, activity, benefit.type.value)
    }
}
