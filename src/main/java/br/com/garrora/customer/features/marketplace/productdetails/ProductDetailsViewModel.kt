/*
 * Backs the product details screen. Each of the four request methods hands a suspend extension
 * call and its own private MutableLiveData to launchResource in viewModelScope. The screen watches
 * the matching read-only LiveData. The selected sku state lives in the injected
 * ProductDetailsUseCase and is only re-exposed here. getFormattedFilters is plain computation over
 * loaded details and a chosen sku: it builds one FilterItem per product filter and flags each
 * value as reachable and as selected.
 */
package br.com.garrora.customer.features.marketplace.productdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.data.source.AddressLocalStorage
import br.com.garrora.customer.features.marketplace.data.ProductRepository
import br.com.garrora.customer.features.marketplace.productdetails.item.FilterItem
import br.com.garrora.customer.features.marketplace.productdetails.item.FilterValueItem
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.model.marketplace.productdetails.Attribute
import br.com.garrora.customer.model.marketplace.productdetails.ProductDetails
import br.com.garrora.customer.model.marketplace.productdetails.ProductStopWatch
import br.com.garrora.customer.model.marketplace.productdetails.Sku
import br.com.garrora.customer.features.marketplace.productdetails.addFavorite as requestAddFavorite
import br.com.garrora.customer.features.marketplace.productdetails.getProductDetails as requestProductDetails
import br.com.garrora.customer.features.marketplace.productdetails.getProductStopWatch as requestProductStopWatch
import br.com.garrora.customer.features.marketplace.productdetails.removeFavorite as requestRemoveFavorite
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.signup.shared.login.navigation.LoginNavigation
import br.com.garrora.signup.shared.signup.navigation.SignUpNavigation

class ProductDetailsViewModel(
    val productRepository: ProductRepository,
    val userLocalStorage: UserLocalStorage,
    val navigation: MarketplaceNavigation,
    val loginNavigation: LoginNavigation,
    val signUpNavigation: SignUpNavigation,
    val addressLocalStorage: AddressLocalStorage,
    val useCase: ProductDetailsUseCase,
) : ViewModel() {
    private val _productDetailsLiveData = MutableLiveData<Resource<ProductDetails>>()
    val productDetailsLiveData by GetLiveData(_productDetailsLiveData)

    private val _addFavoriteLiveData = MutableLiveData<Resource<Unit>>()
    val addFavoriteLiveData by GetLiveData(_addFavoriteLiveData)

    private val _removeFavoriteLiveData = MutableLiveData<Resource<Any?>>()
    val removeFavoriteLiveData by GetLiveData(_removeFavoriteLiveData)


    private val _stopWatch = MutableLiveData<Resource<ProductStopWatch>>()
    val stopWatch by GetLiveData(_stopWatch)

    /**
     * This is the use case's own LiveData reference, not a copy, so sku selections made through
     * useCase show up here.
     */
    val selectedSkuLiveData = useCase.selectedSkuLiveData

    fun getProductDetails(productId: Int) {
        // requestProductDetails is an import alias for the suspend extension getProductDetails.
        // Inside this member a bare getProductDetails(productId) would resolve to the member
        // itself.
        launchResource(viewModelScope, _productDetailsLiveData, { requestProductDetails(productId) })
    }

    fun getProductStopWatch() {
        launchResource(viewModelScope, _stopWatch, { requestProductStopWatch() })
    }

    fun addFavorite(productId: String) {
        launchResource(viewModelScope, _addFavoriteLiveData, { requestAddFavorite(productId) })
    }

    fun removeFavorite(productId: String) {
        launchResource(viewModelScope, _removeFavoriteLiveData, { requestRemoveFavorite(productId) })
    }

    /**
     * Filters are handled in order, and each one narrows the next. selectedAttributes collects the
     * sku's choice for every filter already handled. A value is marked available only if
     * findSkuByAttributes finds a sku matching those earlier choices plus that value. Example:
     * Color [Red, Blue], then Size [S, M], with sku Red/S. Red and Blue are each tested alone.
     * Color=Red is then kept, so M is available only if some sku has both Red and M.
     */
    fun getFormattedFilters(productDetails: ProductDetails, sku: Sku): ArrayList<FilterItem> {
        val selectedAttributes = arrayListOf<Attribute>()

        return productDetails.filters.map { productFilter ->

            val filterValuesItem = productFilter.values
                .map { productFilterValue ->
                    with(productFilterValue) {
                        val nestedSelectedAttributes =
                            ArrayList(selectedAttributes).apply {
                                add(Attribute(productFilter.title, value))
                            }
                        FilterValueItem(
                            value,
                            accessibilityLabel,
                            ProductDetailsUseCase.findSkuByAttributes(
                                productDetails.skus,
                                nestedSelectedAttributes
                            ) != null,
                            sku.attributes.contains(Attribute(productFilter.title,
                                value))
                        )
                    }
                }

            FilterItem(
                productFilter.title,
                ArrayList(filterValuesItem),
                if (productFilter.isColorFilter) 2 else 1
            ).apply {
                // Runs after this filter's values are built, so its own choice limits only later
                // filters. A filter the sku has no attribute for adds nothing.
                sku.attributes.find { it.title == productFilter.title }?.apply {
                    selectedAttributes.add(this)
                }
            }
        }.run {
            ArrayList(this)
        }
    }
}
