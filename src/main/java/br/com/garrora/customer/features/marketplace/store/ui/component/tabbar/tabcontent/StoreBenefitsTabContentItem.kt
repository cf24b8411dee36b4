/*
 * Renders the benefits tab's content as a lazy list item. The constructor captures the activity,
 * the store header, a refresh counter and the result-activity helper, and invoke passes them
 * straight to StoreBenefitsTabContent.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import br.com.garrora.customer.features.marketplace.store.StoreDetailsActivity
import br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits.StoreBenefitsTabContent
import br.com.garrora.customer.model.marketplace.store.StoreDetailsHeaderResponse
import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper

class StoreBenefitsTabContentItem(
    private val activity: StoreDetailsActivity,
    private val storeDetailsHeader: StoreDetailsHeaderResponse,
    private val refreshCount: Int,
    private val resultActivityHelper: ResultActivityHelper
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        StoreBenefitsTabContent(
            storeDetailsActivity = activity,
            storeDetailsHeader = storeDetailsHeader,
            selectedTabIndex = refreshCount,
            resultActivityHelper = resultActivityHelper
        )
    }
}
