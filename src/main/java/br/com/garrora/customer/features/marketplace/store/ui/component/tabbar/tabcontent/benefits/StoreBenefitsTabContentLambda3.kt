/*
 * Holds the arguments for the benefits tab. When invoked during composition, it renders
 * StoreBenefitsTabContent with them unchanged, so a composable slot can take this object in place
 * of an inline lambda.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import androidx.compose.runtime.Composable
import br.com.garrora.customer.features.marketplace.store.StoreDetailsActivity
import br.com.garrora.customer.model.marketplace.store.StoreDetailsHeaderResponse
import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper

internal class StoreBenefitsTabContentLambda3(
    private val storeDetailsActivity: StoreDetailsActivity,
    private val storeDetailsHeader: StoreDetailsHeaderResponse,
    private val refreshCount: Int,
    private val resultActivityHelper: ResultActivityHelper,
) {
    @Composable
    operator fun invoke() {
        StoreBenefitsTabContent(storeDetailsActivity, storeDetailsHeader, refreshCount, resultActivityHelper)
    }
}
