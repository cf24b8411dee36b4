/*
 * Adapts a (Boolean) -> Unit callback slot to one fixed action: asking StoreBenefitsViewModel to
 * open its benefit listing with the held StoreDetailsActivity and BenefitType.ONLINE, with nothing
 * returned.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import br.com.garrora.customer.features.marketplace.store.StoreDetailsActivity
import br.com.garrora.customer.model.benefit.BenefitType

// (Boolean) -> Unit to open OnlineListing passing BenefitType.ONLINE
class OnlineAndOfflineCarouselOnlineListing8(
    private val viewModel: StoreBenefitsViewModel,
    private val activity: StoreDetailsActivity
) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        viewModel.openBenefitListingActivity(activity, BenefitType.ONLINE)
    }
}
