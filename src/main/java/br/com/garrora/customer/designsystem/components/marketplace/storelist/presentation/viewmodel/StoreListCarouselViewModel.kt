/*
 * Holds a store carousel result as live data that starts in the loading state, and offers a
 * suspend call that fetches carousel data through the repository's API.
 */
package br.com.garrora.customer.designsystem.components.marketplace.storelist.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.designsystem.components.marketplace.storelist.core.data.repository.StoreCarouselRepository
import br.com.garrora.customer.designsystem.components.marketplace.storelist.core.data.model.StoreCarouselItem
import br.com.garrora.customer.ui.RefreshableComponentViewModel
import br.com.garrora.navigation.MarketplaceNavigation

class StoreListCarouselViewModel(
    private val repository: StoreCarouselRepository,
    val marketplaceNavigation : MarketplaceNavigation
) : RefreshableComponentViewModel() {

    /**
     * Starting at Resource.Loading means observers see the loading state before any data arrives.
     */
    private val _storeCarouselResponse =
        MutableLiveData<Resource<List<StoreCarouselItem?>>>(Resource.Loading())
    /**
     * Exposed through the GetLiveData delegate, while the mutable holder stays private to this
     * class.
     */
    val storeCarouselResponse by GetLiveData(_storeCarouselResponse)

    /**
     * Must be called from a coroutine, and the API result is returned straight to the caller.
     */
    suspend fun getStoreCarousel() = repository.storeListCarouselApi.getDataStoreCarousel()

}
