/*
 * Stores every argument of one OnlineAndOfflineCarousel call when it is built. When invoked as a
 * (Composer, Int) -> Unit, it calls OnlineAndOfflineCarousel again with those values and the
 * Composer it receives. The fields are read-only, so every invocation repeats the call with the
 * same activity, view models and store detail.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import androidx.compose.runtime.Composer

import br.com.garrora.customer.features.marketplace.store.StoreDetailsActivity
import br.com.garrora.customer.features.marketplace.tagging.MarketplaceTrackingViewModel
import br.com.garrora.customer.model.store.BenefitStoreDetail

import com.garrora.designsystem.components.benefits.benefitcarouseloffline.BenefitCarouselOfflineViewModel
import com.garrora.designsystem.components.benefits.benefitcarouselonline.BenefitCarouselOnlineViewModel

// Recomposes OnlineAndOfflineCarousel with the captured arguments
class OnlineAndOfflineCarouselComposable9(
    private val activity: StoreDetailsActivity,
    private val viewModel: StoreBenefitsViewModel,
    private val trackingViewModel: MarketplaceTrackingViewModel,
    private val benefitStoreDetail: BenefitStoreDetail,
    private val onlineBenefitsViewModel: BenefitCarouselOnlineViewModel,
    private val offlineBenefitsViewModel: BenefitCarouselOfflineViewModel,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The last argument is changed with its lowest bit set. A captured 4 becomes 5 and a
        // captured 1 stays 1, so that bit is always on.
        OnlineAndOfflineCarousel(
            activity,
            viewModel,
            trackingViewModel,
            benefitStoreDetail,
            onlineBenefitsViewModel,
            offlineBenefitsViewModel,
            composer,
            changed or 0x1,
        )
    }
}
