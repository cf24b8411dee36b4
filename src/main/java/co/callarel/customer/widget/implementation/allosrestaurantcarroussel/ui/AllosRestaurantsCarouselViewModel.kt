/*
 * Holds the restaurant carousel's UI state in stateUiLocal, which BaseViewModel exposes and which
 * starts as INITIAL. getRestaurantsCarousel moves the state to LOADING, awaits the get-restaurants
 * use case, then stores the response as SUCCESS. The two click handlers cast their use cases to
 * the concrete Impl classes to reach marketplaceNavigation and open the stores screen, either for
 * one category id or with no argument. Those casts expect exactly those Impl types to be injected.
 */
package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.ui

import br.com.garrora.customer.base.BaseViewModel

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.domain.AllosRestaurantsCarouselResponseDomain
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.tracking.AllosRestaurantsTracking
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.domain.AllosRestaurantsCategoriesDomain
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.OpenAllRestaurantsUseCaseImpl
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase.OpenRestaurantsByCategoryUseCaseImpl

class AllosRestaurantsCarouselViewModel(
    val allosRestaurantsCarouselUseCases: AllosRestaurantsCarouselUseCases,
    val allosBenefitLevelTracking: AllosRestaurantsTracking,
) : BaseViewModel<AllosRestaurantCarouselState>(
    stateInitial = AllosRestaurantCarouselState(
        restaurantsCarouselState = ViewStates(status = Status.INITIAL)
    )
) {

    /**
     * Must run in a coroutine. No exception is caught, so if the use case throws, the error
     * propagates and the state stays LOADING.
     */
    suspend fun getRestaurantsCarousel() {
        // copy keeps the other state fields. A fresh ViewStates drops any earlier data while
        // loading.
        stateUiLocal.value = stateUiLocal.value.copy(
            restaurantsCarouselState = ViewStates(
                status = Status.LOADING,
            )
        )
        // This call suspends until the use case returns its response.
        val restaurants = allosRestaurantsCarouselUseCases.getRestaurantsUseCase.invoke()
        onRestaurantsLoaded(restaurants)
    }

    /**
     * Any response, including an empty one, is marked SUCCESS. No empty or error status is set
     * here.
     */
    private fun onRestaurantsLoaded(getRestaurantsDomain: AllosRestaurantsCarouselResponseDomain) {
        stateUiLocal.value = stateUiLocal.value.copy(
            restaurantsCarouselState = ViewStates(
                status = Status.SUCCESS,
                data = getRestaurantsDomain
            )
        )
    }

    /** Opens the stores of the tapped restaurant category. */
    fun onCategoryClick(category: AllosRestaurantsCategoriesDomain) {
        (allosRestaurantsCarouselUseCases.openRestaurantsByCategoryUseCase as OpenRestaurantsByCategoryUseCaseImpl)
            .marketplaceNavigation.openStoresActivity(category.id)
    }

    /** Opens the list of all stores from the carousel's "see more". */
    fun onSeeAllClick() {
        (allosRestaurantsCarouselUseCases.openAllRestaurantsUseCase as OpenAllRestaurantsUseCaseImpl)
            .marketplaceNavigation.openStoresActivity()
    }
}
