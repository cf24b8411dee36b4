/*
 * Backs a store details screen. It fetches the store header into a Resource LiveData and builds
 * the tab list from store flags and a remote-config switch. It also holds the selected tab index
 * as Compose state and tracks the login state so the screen can decide when to reload. Header
 * fetches pick between the repository's new and old API on each call.
 */
package br.com.garrora.customer.features.marketplace.store.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.features.marketplace.data.MarketplaceStoresRepository
import br.com.garrora.customer.features.marketplace.navigation.MarketplaceNavigationImpl
import br.com.garrora.customer.features.marketplace.store.StoreDetailsActivity
import br.com.garrora.customer.features.marketplace.store.ui.component.tabbar.StoreTabItem
import br.com.garrora.customer.ui.SwipeRefreshViewModel
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.localstorage.UserLocalStorage.isUserLogged
import br.com.garrora.customer.model.marketplace.store.StoreDetailsHeaderResponse

class StoreDetailsViewModel(
    private val repository: MarketplaceStoresRepository,
    private val remoteConfig: RemoteConfigUseCase,
    private val marketplaceNavigation: MarketplaceNavigation
) : SwipeRefreshViewModel() {

    private val _storeDetailsHeader = MutableLiveData<Resource<StoreDetailsHeaderResponse>>()
    val storeDetailsHeader by GetLiveData(_storeDetailsHeader)

    fun getStoreDetailsHeader(lucName:String){
        // launchResource is given viewModelScope, the target LiveData and this block.
        // isNewStoreServices is checked inside the block, so each fetch uses whichever API the
        // setting picks at that moment.
        launchResource(viewModelScope, _storeDetailsHeader, {
            if(repository.isNewStoreServices()) {
                repository.newApi.getStoreDetailsHeaderAsync(lucName)
            } else {
                repository.api.getStoreDetailsHeaderAsync(lucName)
            }
        })
    }

    private val stateLogged = mutableStateOf<Boolean?>(null)
    /**
     * Index into the list returned by getTabList, starting at the first tab. It is written only
     * through updateSelectedTab.
     */
    val selectedTab = mutableStateOf(0)

    /**
     * Tabs are added in the order of these checks. For example, hasShop=true, hasReward=true,
     * isMulti=false with shopping_assistant on gives [BUY_ON_APP, BUY_ON_WHATSAPP, BENEFITS]. With
     * isMulti=true both buy tabs are dropped, leaving [BENEFITS, INFORMATIONS], or just
     * [INFORMATIONS] without rewards.
     */
    fun getTabList(hasShop: Boolean, hasReward: Boolean, isMulti: Boolean): ArrayList<StoreTabItem> {
        val tabs = arrayListOf<StoreTabItem>()
        if (hasShop && !isMulti) {
            tabs.add(StoreTabItem.BUY_ON_APP)
        }

        if (remoteConfig.isActivatedFeature("shopping_assistant") && !isMulti) {
            tabs.add(StoreTabItem.BUY_ON_WHATSAPP)
        }

        if (hasReward) {
            tabs.add(StoreTabItem.BENEFITS)
        }

        if(isMulti){
            tabs.add(StoreTabItem.INFORMATIONS)
        }

        return tabs
    }

    /**
     * The cast reaches openStoreInfoActivity, so any MarketplaceNavigation that is not a
     * MarketplaceNavigationImpl throws ClassCastException here.
     */
    fun openStoreInfo(mContext: StoreDetailsActivity, lucName: String){
        (marketplaceNavigation as MarketplaceNavigationImpl).openStoreInfoActivity(lucName,null)
    }

    /**
     * Returns true only when the login state differs from the last one recorded. The first call
     * only records it and returns false, since stateLogged starts as null. For example, calls made
     * while logged out, then logged in, then still logged in return false, true, false.
     */
    fun reloadScreen(): Boolean {
        if (stateLogged.value == null) {
            stateLogged.value = isUserLogged()
            return false
        }

        if (stateLogged.value != isUserLogged()) {
            stateLogged.value = isUserLogged()
            return true
        }

        return false
    }

    fun updateSelectedTab(position: Int) {
        selectedTab.value = position
    }
}
