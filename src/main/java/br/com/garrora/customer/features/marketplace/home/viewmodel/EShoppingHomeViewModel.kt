/*
 * Builds the marketplace home's component list from a remote config object, filters it by the
 * user's login state, and posts it as a Success into a LiveData. loadHomeComponent launches in
 * viewModelScope and reads remoteConfig through the use case's home repository. If the
 * "marketplace_components" feature is off, or the object or its list is null, the result is an
 * empty list. cartItemsQuantity and userLogged are Compose states that start at null and false.
 */
package br.com.garrora.customer.features.marketplace.home.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.data.source.CartLocalStorage
import br.com.garrora.customer.features.marketplace.home.data.usecase.EShoppingHomeOrderByComponentUseCase
import br.com.garrora.customer.model.home.HomeComponent
import br.com.garrora.customer.model.home.TypeMarketplaceHomeOrder
import br.com.garrora.customer.model.home.VisibilityEnumHomeOrder
import br.com.garrora.customer.ui.SwipeRefreshViewModel
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.MarketplaceNavigation

import kotlinx.coroutines.launch

import br.com.garrora.customer.localstorage.UserLocalStorage.isUserLogged

class EShoppingHomeViewModel(
    private val homeOrderByComponentUseCase: EShoppingHomeOrderByComponentUseCase,
    navigation: MarketplaceNavigation,
    private val cartLocalStorage: CartLocalStorage,
    benefitNavigation: BenefitNavigation
) : SwipeRefreshViewModel() {

    /**
     * There is no initial value, so observers receive nothing until the first loadHomeComponent
     * posts.
     */
    private val mutableListHomeComponent =
        MutableLiveData<Resource<List<HomeComponent>>>()
    val liveDataListHomeComponent: LiveData<Resource<List<HomeComponent>>> by GetLiveData(mutableListHomeComponent)
    val cartItemsQuantity = mutableStateOf<Int?>(null)
    val userLogged = mutableStateOf(
        false
    )

    fun loadHomeComponent() {
        viewModelScope.launch {
            val remoteConfig =
                homeOrderByComponentUseCase.homeRepository.remoteConfig
            // With components A (typed, ALWAYS), B (typed, LOGGED_IN) and C (type null, ALWAYS), a
            // logged-in user gets [A, B] and a visitor gets [A]. C is always dropped, and the
            // original order is kept. An empty result is still posted as Success.
            val components: List<HomeComponent> =
                if (remoteConfig.isActivatedFeature("marketplace_components")) {
                    remoteConfig.getObject(TypeMarketplaceHomeOrder::class.java, "marketplace_components")
                        ?.marketplaceComponents ?: emptyList()
                } else {
                    emptyList()
                }
            // Keeps typed components shown always or for the current login state
            mutableListHomeComponent.postValue(
                Resource.Success(components.filter { component ->
                    component.type != null && (component.visibility == VisibilityEnumHomeOrder.ALWAYS ||
                        component.visibility == if (isUserLogged()) VisibilityEnumHomeOrder.LOGGED_IN else VisibilityEnumHomeOrder.VISITOR)
                })
            )
        }
    }
}
