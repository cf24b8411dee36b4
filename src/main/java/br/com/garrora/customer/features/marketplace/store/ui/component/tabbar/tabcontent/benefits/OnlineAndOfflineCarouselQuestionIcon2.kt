/*
 * Handles a tap on the question icon by recording the click and then showing a newly created
 * BenefitCarouselBottomSheet through the activity's support fragment manager.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import br.com.garrora.customer.benefitcomponent.BenefitCarouselBottomSheet
import br.com.garrora.customer.features.marketplace.store.StoreDetailsActivity
import br.com.garrora.customer.features.marketplace.tagging.MarketplaceTrackingViewModel

/**
 * OnlineAndOfflineCarousel()
 * */
class OnlineAndOfflineCarouselQuestionIcon2(
    private val trackingViewModel: MarketplaceTrackingViewModel,
    private val activity: StoreDetailsActivity
) : () -> Unit {

    override fun invoke() {
        // tracking
        trackingViewModel.clickCTAQuestionIcon()
        // Inside apply, tag is read from the new sheet, and the labelled this keeps activity bound
        // to this class's field.
        BenefitCarouselBottomSheet().apply { show(this@OnlineAndOfflineCarouselQuestionIcon2.activity.supportFragmentManager, tag) }
    }

}
