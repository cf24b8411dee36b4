/*
 * Renders a fixed list of store info, captured at construction, with StoreInfoTabSuccess as a
 * parameterless composable. Unlike the list content class, it sends no screen event.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.info

import androidx.compose.runtime.Composable
import br.com.garrora.customer.model.marketplace.store.StoreInfo

@Suppress("FunctionNaming", "UnusedParameter", "MagicNumber")
class StoreInfoTabSuccessContent(private val storeInfoList: List<StoreInfo>) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StoreInfoTabSuccess(storeInfoList)
    }
}
