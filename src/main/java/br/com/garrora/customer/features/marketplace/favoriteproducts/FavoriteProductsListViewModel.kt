package br.com.garrora.customer.features.marketplace.favoriteproducts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.features.marketplace.data.ProductRepository
import br.com.garrora.customer.model.marketplace.productdetails.ProductDetails
import br.com.garrora.navigation.MarketplaceNavigation

/**
 * The calls below go straight to the API and return its result. None of them writes to the
 * LiveData fields here.
 */
class FavoriteProductsListViewModel(
    private val productRepository: ProductRepository,
    private val marketplaceNavigation: MarketplaceNavigation
) : ViewModel() {

    private val _favoriteProducts = MutableLiveData<Any>()
    val favoriteProducts by GetLiveData(_favoriteProducts)

    private val _clearFavorites = MutableLiveData<Any>()
    val clearFavorites by GetLiveData(_clearFavorites)

    private val _removeFavorite = MutableLiveData<Any>()

    suspend fun getFavoriteProductsList() = productRepository.api.getFavoriteProductsList()

    suspend fun clearFavoriteProductsList() = productRepository.api.deleteFavoriteProductsList()

    /**
     * The API takes the product id as text, so it is converted with toString() first.
     */
    suspend fun removeFavorite(product: ProductDetails) =
        productRepository.api.removeFavorite(product.id.toString())
}
