package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.info

import androidx.compose.runtime.Composable
import br.com.garrora.customer.features.marketplace.storeinfo.viewmodel.StoreInfoViewModel
import br.com.garrora.customer.features.marketplace.storeinfo.viewmodel.StoreInfoViewModel.Companion.sendStoreInfoScreenEvent
import br.com.garrora.customer.model.marketplace.store.StoreInfo

@Suppress("FunctionNaming", "UnusedParameter", "MagicNumber")
class StoreInfoTabSessionListContent(private val viewModel: Lazy<StoreInfoViewModel>) :
    @Composable (List<StoreInfo>) -> Unit {
    @Composable
    override fun invoke(storeInfoList: List<StoreInfo>) {
        // The screen event is sent on every composition of this lambda, before the success list is
        // composed.
        viewModel.value.run {
            sendStoreInfoScreenEvent(storeInfoList)
            StoreInfoTabSuccess(storeInfoList)
        }
    }
}
