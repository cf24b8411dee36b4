/*
 * Fetches one product carousel section from the home repository's API and publishes it as
 * LiveData. loadProductCarousel runs getProductCarousel in viewModelScope through launchResource,
 * which updates _productCarousel, and views read the result through productCarousel. A single
 * LiveData holds the result, so loading another section replaces the carousel shown before.
 */
package br.com.garrora.customer.features.marketplace.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.features.marketplace.data.EShoppingHomeRepository
import br.com.garrora.customer.model.marketplace.home.EShoppingProductCarouselResponse
import br.com.garrora.customer.ui.RefreshableComponentViewModel
import br.com.garrora.navigation.MarketplaceNavigation

class EShoppingProductCarouselViewModel(
    private val repository: EShoppingHomeRepository,
    val navigation: MarketplaceNavigation
) : RefreshableComponentViewModel() {

    private val _productCarousel: MutableLiveData<Resource<out EShoppingProductCarouselResponse>> = MutableLiveData(Resource.Loading())
    val productCarousel by GetLiveData(_productCarousel)

    /**
     * The section number goes to the API unchanged, with no range check here.
     */
    suspend fun getProductCarousel(section: Int) = repository.api.getProductCarouselAsync(section)

    /** Posts Loading, then the section's carousel or the error's status code. */
    fun loadProductCarousel(section: Int) = launchResource(viewModelScope, _productCarousel, { getProductCarousel(section) })
}
