/*
 * Wraps a request for store info in a plain function object, which serves as a retry action.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.info

import br.com.garrora.customer.features.marketplace.storeinfo.viewmodel.StoreInfoViewModel

@Suppress("FunctionNaming", "UnusedParameter", "MagicNumber")
class StoreInfoTabSessionErrorAction(
    private val lucName: String,
    private val viewModel: Lazy<StoreInfoViewModel>,
) : () -> Unit {
    override fun invoke() {
        // Reading value creates the view model on first access and reuses it afterwards, so each
        // retry refetches for the same lucName on one instance.
        viewModel.value.getStoreInfo(lucName)
    }
}
