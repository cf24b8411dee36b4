/*
 * Renders StoreBenefitContent for a benefit data item supplied at call time, while the activity,
 * store header and result helper stay fixed. Unlike StoreBenefitContentUpdate, the data comes in
 * with each call and the view model is held as a Lazy.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import androidx.compose.runtime.Composable
import br.com.garrora.customer.features.marketplace.store.StoreDetailsActivity
import br.com.garrora.customer.model.marketplace.store.StoreDetailsHeaderResponse
import br.com.garrora.customer.model.store.BenefitStoreData
import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper

class StoreBenefitItemContent(
    private val storeDetailsActivity: StoreDetailsActivity,
    private val storeDetailsHeader: StoreDetailsHeaderResponse,
    private val resultActivityHelper: ResultActivityHelper,
    private val storeBenefitsViewModel: Lazy<StoreBenefitsViewModel>
) {

    @Composable
    operator fun invoke(item: BenefitStoreData) {
        // The Lazy is read during composition, so its initializer runs on the first composition
        // and the same instance is passed afterwards. It must be called from a composable context.
        StoreBenefitContent(
            storeDetailsActivity = storeDetailsActivity,
            storeDetailsHeader = storeDetailsHeader,
            storeBenefitsViewModel = storeBenefitsViewModel.value,
            benefitStoreData = item,
            resultActivityHelper = resultActivityHelper
        )
    }
}
