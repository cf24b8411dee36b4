/*
 * Renders a loaded list of store info as a composable that takes the list as its argument. While
 * showing the list, it also fires the view model's screen event, which is tied to the list through
 * a keyed effect.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import br.com.garrora.customer.features.marketplace.storeinfo.viewmodel.StoreInfoViewModel
import br.com.garrora.customer.features.marketplace.storeinfo.viewmodel.StoreInfoViewModel.Companion.sendStoreInfoScreenEvent
import br.com.garrora.customer.model.marketplace.store.StoreInfo

@Suppress("FunctionNaming", "UnusedParameter", "MagicNumber")
class StoreInfoTabSessionListContent(private val viewModel: Lazy<StoreInfoViewModel>) :
    @Composable (List<StoreInfo>) -> Unit {
    @Composable
    override fun invoke(storeInfoList: List<StoreInfo>) {
        // The screen event is sent once for each list shown, not on every recomposition.
        viewModel.value.run {
            // The list is the effect key, so a list that compares unequal to the previous one
            // restarts the effect and sends the event again. An equal list leaves the running
            // effect alone.
            LaunchedEffect(storeInfoList) { sendStoreInfoScreenEvent(storeInfoList) }
            // The success view is composed in the same pass and does not wait for the event.
            StoreInfoTabSuccess(storeInfoList)
        }
    }
}
