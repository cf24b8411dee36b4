/*
 * Holds the favourite-products screen state: each public call hands launchResource a repository
 * API request and the LiveData that should receive its outcome. The results of listing and
 * clearing are exposed read-only through GetLiveData delegates, while removal results stay in a
 * private field. Each call is independent, so calling one twice issues two requests that write to
 * the same LiveData.
 */
package br.com.garrora.customer.features.marketplace.favoriteproducts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.features.marketplace.data.ProductRepository
import br.com.garrora.customer.model.marketplace.productdetails.ProductDetails
import br.com.garrora.navigation.MarketplaceNavigation

/**
 * The calls below go to the API and post Loading, then Success or Error, to their LiveData.
 */
class FavoriteProductsListViewModel(
    private val productRepository: ProductRepository,
    val marketplaceNavigation: MarketplaceNavigation
) : ViewModel() {

    private val _favoriteProducts = MutableLiveData<Resource<List<ProductDetails>>>()
    val favoriteProducts by GetLiveData(_favoriteProducts)

    private val _clearFavorites = MutableLiveData<Resource<Any?>>()
    val clearFavorites by GetLiveData(_clearFavorites)

    private val _removeFavorite = MutableLiveData<Resource<Any?>>()

    /**
     * Passes viewModelScope, so the request is tied to this ViewModel's lifetime rather than to
     * any screen.
     */
    fun getFavoriteProductsList() =
        launchResource(viewModelScope, _favoriteProducts, { productRepository.api.getFavoriteProductsList() })

    fun clearFavoriteProductsList() =
        launchResource(viewModelScope, _clearFavorites, { productRepository.api.deleteFavoriteProductsList() })

    /**
     * The product id is sent as its string form, so for example an id of 42 becomes "42" in the
     * API call.
     */
    fun removeFavorite(product: ProductDetails) =
        launchResource(viewModelScope, _removeFavorite, { productRepository.api.removeFavorite(product.id.toString()) })
}
