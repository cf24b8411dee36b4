/*
 * Shows a store's info inside a tab by reusing the store info screen's pieces. StoreInfoTabSession
 * loads through loadStoreInfo and switches on the observed resource. StoreInfoTabSuccess and
 * StoreInfoTabLoading forward to StoreInfoScreenSuccess and StoreInfoLoading.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.tabcontent.info

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import br.com.garrora.customer.Resource
import br.com.garrora.customer.features.marketplace.storeinfo.ui.StoreInfoLoading
import br.com.garrora.customer.features.marketplace.storeinfo.ui.StoreInfoScreenSuccess
import br.com.garrora.customer.features.marketplace.storeinfo.ui.loadStoreInfo
import br.com.garrora.customer.model.marketplace.store.StoreInfo

/**
 * The store's information tab: loads the store's info by its lucName and shows the list, its
 * placeholder while loading, or the tab's error with a retry.
 */
@Composable
fun StoreInfoTabSession(activity: ComponentActivity, lucName: String) {
    val viewModel = remember(activity) { lazy(StoreInfoTabSessionViewModelLambda(activity)) }
    // Reading value here creates the view model on first composition. The observed state is null
    // until the first emission, which shows the loading content.
    val storeInfo by viewModel.value.storeInfoData.observeAsState()
    // Keyed by lucName, the load runs on first composition and again only when the name changes.
    LaunchedEffect(lucName) { loadStoreInfo(viewModel, lucName) }
    // An error without a status code is passed on as 0.
    when (val resource = storeInfo) {
        is Resource.Success -> StoreInfoTabSessionListContent(viewModel).invoke(resource.data)
        is Resource.Error -> StoreInfoTabSessionErrorContent(lucName, viewModel).invoke(resource.statusCode ?: 0)
        else -> StoreInfoTabLoadingContent()
    }
}

@Composable
fun StoreInfoTabSuccess(storeInfoList: List<StoreInfo>) {
    StoreInfoScreenSuccess(storeInfoList)
}

@Composable
fun StoreInfoTabLoading() {
    StoreInfoLoading()
}
