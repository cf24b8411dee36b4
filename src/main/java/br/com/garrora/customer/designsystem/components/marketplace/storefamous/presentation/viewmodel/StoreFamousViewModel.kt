/*
 * Keeps a store carousel result as LiveData that starts in the loading state, and offers a suspend
 * call that fetches carousel data straight from the repository's API. That call returns its result
 * to the caller and does not write it into the LiveData.
 */
package br.com.garrora.customer.designsystem.components.marketplace.storefamous.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.designsystem.components.marketplace.storefamous.core.data.repository.StoreFamousRepository
import br.com.garrora.customer.ui.RefreshableComponentViewModel
import br.com.garrora.navigation.MarketplaceNavigation

class StoreFamousViewModel(
    val repository: StoreFamousRepository,
    navigation: MarketplaceNavigation
) : RefreshableComponentViewModel() {
    /**
     * Starts as Resource.Loading, so observers see a loading state before any other value is set.
     */
    private val _storeCarouselResponse = MutableLiveData<Resource<Any>>(
        Resource.Loading()
    )
    val storeCarouselResponse by GetLiveData(_storeCarouselResponse)

    suspend fun getStoreCarousel() = repository.storeFamousApi.getDataStoreFamous()
}
