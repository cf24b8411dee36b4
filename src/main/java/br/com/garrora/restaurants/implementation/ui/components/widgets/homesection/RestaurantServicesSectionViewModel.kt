/*
 * Holds the services section's view state and moves it from INITIAL to LOADING, then to SUCCESS
 * with the fetched RestaurantServicesDomain. State is kept in stateUiLocal from BaseViewModel, and
 * each update replaces it with a copy carrying a new ViewStates.
 */
package br.com.garrora.restaurants.implementation.ui.components.widgets.homesection

import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.restaurants.implementation.data.RestaurantsRepositoryImpl
import br.com.garrora.restaurants.implementation.domain.RestaurantServicesDomain
import br.com.garrora.restaurants.implementation.usecase.GetRestaurantServicesUseCase
import br.com.garrora.restaurants.implementation.usecase.GetRestaurantServicesUseCaseImpl

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

class RestaurantServicesSectionViewModel(
    val getRestaurantServicesUseCase: GetRestaurantServicesUseCase
) : BaseViewModel<RestaurantServicesSectionState>(
    RestaurantServicesSectionState(ViewStates(Status.INITIAL, null, null))
) {

    /**
     * Suspends until the features arrive. If the fetch throws, the exception reaches the caller
     * and the state stays LOADING.
     */
    suspend fun loadRestaurantFeatures() {
        stateUiLocal.value = stateUiLocal.value.copy(ViewStates(Status.LOADING, null, null))
        // Needs the injected use case to be a GetRestaurantServicesUseCaseImpl whose repository is
        // a RestaurantsRepositoryImpl; otherwise these casts throw ClassCastException.
        val response = ((getRestaurantServicesUseCase as GetRestaurantServicesUseCaseImpl).repository as RestaurantsRepositoryImpl)
            .getRestaurantFeatures()
        applyFeaturesSuccess(response)
    }

    /**
     * Reads the login flag from UserLocalStorage on each call; nothing is cached here.
     */
    fun isUserLogged() = UserLocalStorage.isUserLogged()

    /**
     * Sets SUCCESS with the domain as data and a null third field.
     */
    private fun applyFeaturesSuccess(domain: RestaurantServicesDomain) {
        stateUiLocal.value = stateUiLocal.value.copy(ViewStates(Status.SUCCESS, domain, null))
    }
}
