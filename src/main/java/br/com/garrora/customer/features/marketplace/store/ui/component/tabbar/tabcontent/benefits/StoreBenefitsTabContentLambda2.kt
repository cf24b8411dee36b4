/*
 * Wraps the benefits error view as a callable object: invoking it with a count renders
 * StoreBenefitsError, along with a handler built from the same store header and the lazily
 * resolved view model.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.benefits

import androidx.compose.runtime.Composable
import br.com.garrora.customer.model.marketplace.store.StoreDetailsHeaderResponse

internal class StoreBenefitsTabContentLambda2(
    private val storeDetailsHeader: StoreDetailsHeaderResponse,
    private val storeBenefitsViewModelDelegate: Lazy<StoreBenefitsViewModel>,
) {
    @Composable
    operator fun invoke(count: Int) {
        StoreBenefitsError(count, StoreBenefitsErrorLambda(storeDetailsHeader, storeBenefitsViewModelDelegate))
    }
}
