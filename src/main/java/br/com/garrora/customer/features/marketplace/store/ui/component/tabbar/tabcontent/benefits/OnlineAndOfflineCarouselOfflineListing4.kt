/*
 * Adapts a (Boolean) -> Unit callback slot to one fixed action: asking StoreBenefitsViewModel to
 * open its benefit listing with the held StoreDetailsActivity and BenefitType.OFFLINE, with
 * nothing returned.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import br.com.garrora.customer.features.marketplace.store.StoreDetailsActivity
import br.com.garrora.customer.model.benefit.BenefitType

// (Boolean) -> Unit to open OfflineListing passing BenefitType.OFFLINE
class OnlineAndOfflineCarouselOfflineListing4(
    private val viewModel: StoreBenefitsViewModel,
    private val activity: StoreDetailsActivity
) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        viewModel.openBenefitListingActivity(activity, BenefitType.OFFLINE)
    }
}
