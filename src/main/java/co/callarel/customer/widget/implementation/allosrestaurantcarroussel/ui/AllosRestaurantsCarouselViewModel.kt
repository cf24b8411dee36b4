package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.ui

import br.com.garrora.customer.base.BaseViewModel

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.domain.AllosRestaurantsCarouselResponseDomain
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.tracking.AllosRestaurantsTracking

class AllosRestaurantsCarouselViewModel(
    val allosRestaurantsCarouselUseCases: AllosRestaurantsCarouselUseCases,
    val allosBenefitLevelTracking: AllosRestaurantsTracking,
) : BaseViewModel<AllosRestaurantCarouselState>(
    initialState = AllosRestaurantCarouselState(
        viewStates = ViewStates(status = Status.INITIAL)
    )
) {

    /**
     * Suspends until the use case returns; an exception from it reaches the caller with status
     * still LOADING.
     */
    suspend fun getRestaurantsCarousel() {
        // A fresh ViewStates carries no data, so earlier results are dropped while loading; copy
        // keeps the other state fields.
        stateUiLocal.value = stateUiLocal.value.copy(
            viewStates = ViewStates(
                status = Status.LOADING,
            )
        )
        val restaurants = allosRestaurantsCarouselUseCases.getRestaurantsUseCase.invoke()
        onRestaurantsLoaded(restaurants)
    }

    /**
     * Any returned value is reported as SUCCESS.
     */
    private fun onRestaurantsLoaded(getRestaurantsDomain: AllosRestaurantsCarouselResponseDomain) {
        stateUiLocal.value = stateUiLocal.value.copy(
            viewStates = ViewStates(
                status = Status.SUCCESS,
                data = getRestaurantsDomain
            )
        )
    }
}
