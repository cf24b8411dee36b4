/*
 * Loads highlighted stores into a LiveData that starts in Loading, and opens a store's details
 * when one is tapped. Companion helpers pick the first, second and third stores for fixed slots.
 * When the list is too short for a slot, they return an empty HighlightStore() so a caller always
 * gets a value. onClick does not use the loaded state; it goes straight to navigation with the
 * store's lucName.
 */
package br.com.garrora.customer.features.marketplace.home.viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.features.marketplace.data.EShoppingHomeRepository
import br.com.garrora.customer.features.marketplace.navigation.MarketplaceNavigationImpl
import br.com.garrora.customer.model.marketplace.home.HighlightStore
import br.com.garrora.customer.ui.RefreshableComponentViewModel
import br.com.garrora.navigation.MarketplaceNavigation

class EShoppingHighlightStoresViewModel(
    private val repository: EShoppingHomeRepository,
    private val marketplaceNavigation: MarketplaceNavigation
) : RefreshableComponentViewModel() {

    private val _highlightStores =
        MutableLiveData<Resource<List<HighlightStore>?>>(Resource.Loading())
    val highlightStores: LiveData<Resource<List<HighlightStore>?>> by GetLiveData(_highlightStores)

    suspend fun getHighlightStores() = repository.api.getHighlightStoresAsync()

    /** Posts Loading, then the highlighted stores or the error's status code. */
    fun loadHighlightStores() = launchResource(viewModelScope, _highlightStores, { getHighlightStores() })

    /**
     * With a two-store list, getFirstStore returns index 0 and getSecondStore returns index 1.
     * getThirdStore returns HighlightStore() because a size of 2 is not greater than 2.
     */
    companion object {
        fun getFirstStore(highlightStores: List<HighlightStore>): HighlightStore =
            highlightStores.firstOrNull() ?: HighlightStore()

        fun getSecondStore(highlightStores: List<HighlightStore>): HighlightStore =
            if (highlightStores.size > 1) highlightStores[1] else HighlightStore()

        fun getThirdStore(highlightStores: List<HighlightStore>): HighlightStore =
            if (highlightStores.size > 2) highlightStores[2] else HighlightStore()
    }

    /**
     * The injected marketplaceNavigation must be a MarketplaceNavigationImpl, or the cast below
     * throws ClassCastException. The activity parameter is not passed on.
     */
    fun onClick(activity: ComponentActivity, highlightStore: HighlightStore) {
        // The store's lucName is passed as the store identifier.
        val storeId = highlightStore.lucName
        (marketplaceNavigation as MarketplaceNavigationImpl).openStoreDetailsActivity(
            storeId, null
        )
    }
}
