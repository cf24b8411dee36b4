/*
 * Packages the initial store info request as a suspend function with a CoroutineScope receiver,
 * the shape coroutine builders accept as their block.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.info

import br.com.garrora.customer.features.marketplace.storeinfo.viewmodel.StoreInfoViewModel
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionNaming", "UnusedParameter", "MagicNumber")
class StoreInfoTabSessionLaunchBlock(
    private val lucName: String,
    private val viewModel: Lazy<StoreInfoViewModel>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused, and the call runs in whichever coroutine invokes this
        // block.
        viewModel.value.getStoreInfo(lucName)
    }
}
