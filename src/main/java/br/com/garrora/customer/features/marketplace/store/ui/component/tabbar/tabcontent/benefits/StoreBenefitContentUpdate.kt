/*
 * Binds the activity, store header, view model, one BenefitStoreData and the result helper, so
 * StoreBenefitContent can be rendered without arguments.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import androidx.compose.runtime.Composable
import br.com.garrora.customer.features.marketplace.store.StoreDetailsActivity
import br.com.garrora.customer.model.marketplace.store.StoreDetailsHeaderResponse
import br.com.garrora.customer.model.store.BenefitStoreData
import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper

class StoreBenefitContentUpdate(
    private val activity: StoreDetailsActivity,
    private val response: StoreDetailsHeaderResponse,
    private val model: StoreBenefitsViewModel,
    private val data: BenefitStoreData,
    private val helper: ResultActivityHelper,
) {

    /**
     * This can only be called from a composable context. It always renders the data fixed at
     * construction, so showing different benefit data requires a new instance.
     */
    @Composable
    operator fun invoke() = StoreBenefitContent(
        storeDetailsActivity = activity,
        storeDetailsHeader = response,
        storeBenefitsViewModel = model,
        benefitStoreData = data,
        resultActivityHelper = helper
    )
}
