/*
 * Renders the store info error state as a composable taking an Int status. It shows StoreTabError
 * with a retry action bound to the same lucName and lazily resolved view model.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.info

import androidx.compose.runtime.Composable
import br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.StoreTabError
import br.com.garrora.customer.features.marketplace.storeinfo.viewmodel.StoreInfoViewModel

@Suppress("FunctionNaming", "UnusedParameter", "MagicNumber")
class StoreInfoTabSessionErrorContent(
    private val lucName: String,
    private val viewModel: Lazy<StoreInfoViewModel>,
) : @Composable (Int) -> Unit {
    @Composable
    override fun invoke(status: Int) {
        // The status argument is ignored, so every error code shows the same view. A new action
        // object is built on each recomposition, but it always targets the same lucName.
        StoreTabError(StoreInfoTabSessionErrorAction(lucName, viewModel))
    }
}
