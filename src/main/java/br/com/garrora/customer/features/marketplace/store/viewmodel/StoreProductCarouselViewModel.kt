/*
 * Loads one product carousel section for one seller into a Resource LiveData and opens product
 * details when a product is tapped. getProductCarousel passes only the response's productList
 * through launchResource. openProductDetails turns the product's string ids into the numbers the
 * navigation takes.
 */
package br.com.garrora.customer.features.marketplace.store.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.features.marketplace.data.MarketplaceStoresRepository
import br.com.garrora.customer.ui.RefreshableComponentViewModel
import br.com.garrora.navigation.MarketplaceNavigation

class StoreProductCarouselViewModel(
    private val repository: MarketplaceStoresRepository,
    private val navigation: MarketplaceNavigation,
    private val section: Int,
    private val sellerId: String
) : RefreshableComponentViewModel() {

    /**
     * Starts as Loading, so observers see progress before the first fetch. The list inside a
     * result may be null.
     */
    private val _productCarousel = MutableLiveData<Resource<List<ProductCarousel>?>>(Resource.Loading())
    val productCarousel by GetLiveData(_productCarousel)

    /** The store's (sellerId) products of this section, from the API the stores' setting picks. */
    fun getProductCarousel() {
        launchResource(viewModelScope, _productCarousel, {
            if (repository.isNewStoreServices()) {
                repository.newApi.getStoreDetailsProductCarouselAsync(sellerId, section).productList
            } else {
                repository.api.getStoreDetailsProductCarouselAsync(sellerId, section).productList
            }
        })
    }

    fun openProductDetails(activity: android.app.Activity, product: ProductCarousel) {
        // A productId that isn't an integer falls back to 0, while a non-numeric sellerId is
        // passed as null. For example, productId "12a" with sellerId "7" gives 0 and 7.
        navigation.openProductDetailsActivity(activity, product.productId.toIntOrNull() ?: 0, product.sellerId.toIntOrNull(), product.itemId)
    }
}
