/*
 * Holds the state of a restaurant screen that has two sections loaded separately, restaurants and
 * features, plus a filter made of a chosen type and a text query. Each method reads the current
 * value of stateUiLocal, builds a changed copy of CalveNixState and writes it back, so every call
 * replaces one part and keeps the rest. The two suspend loaders first publish LOADING, then fetch
 * from the repository, then publish SUCCESS with the result. The two show-error methods publish
 * ERROR for their section and are called on their own by whoever handles a failure.
 */
package br.com.garrora.restaurants.implementation.ui.screens.home

import br.com.garrora.bifrost.shared.data.Errors
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.restaurants.implementation.data.RestaurantsRepositoryImpl
import br.com.garrora.restaurants.implementation.usecase.GetRestaurantServicesUseCase
import br.com.garrora.restaurants.implementation.usecase.GetRestaurantServicesUseCaseImpl
import br.com.garrora.restaurants.implementation.usecase.GetRestaurantsUseCase
import br.com.garrora.restaurants.implementation.usecase.GetRestaurantsUseCaseImpl
import co.callarel.apolo.core.components.viewstate.ErrorMessage
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

/**
 * Both sections start in INITIAL with no data and no error, and the filter starts with a null type
 * and a null query.
 */
internal class CalveNixViewModel(

    private val getFilterUseCase : GetRestaurantServicesUseCase,
    private val getRestaurantsUseCase: GetRestaurantsUseCase,
) : BaseViewModel<CalveNixState>(
    CalveNixState(
        restaurants = ViewStates(
            status = Status.INITIAL,
            data = null,
            error = null
        ),
        features = ViewStates(
            status = Status.INITIAL,
            data = null,
            error = null
        ),
        filter = CalveNixFilter(
            appliedFilter = null,
            query = null
        )
    )
)  {


    fun applyFilterQuery(query: String) {
        // The cast needs stateUiLocal to hold a CalveNixState. Only the query changes, and the
        // chosen type is kept.
        val currentState = stateUiLocal.value as CalveNixState
        stateUiLocal.value = currentState.copy(
            filter = currentState.filter.copy(
                query = query
            )
        )
    }


    /**
     * Passing null clears the chosen type and leaves the query as it is.
     */
    fun applyFilterType(filterType: String?) {
        val currentState = stateUiLocal.value as CalveNixState
        stateUiLocal.value = currentState.copy(
            filter = currentState.filter.copy(
                appliedFilter = filterType
            )
        )
    }

    suspend fun getRestaurants() {
        val currentState = stateUiLocal.value as CalveNixState
        stateUiLocal.value = currentState.copy(
            restaurants = ViewStates(
                status = Status.LOADING,
                data = null,
                error = null
            )
        )
        // The use case must be a GetRestaurantsUseCaseImpl whose repository is a
        // RestaurantsRepositoryImpl, or the cast throws after LOADING has been published. An
        // exception from getRestaurants passes up to the caller and leaves the section in LOADING.
        val restaurants = ((getRestaurantsUseCase as GetRestaurantsUseCaseImpl).repository as RestaurantsRepositoryImpl)
            .getRestaurants()
        // The state is read again after the suspension, so filter changes made during the fetch
        // are kept rather than overwritten by the older copy.
        val secondState = stateUiLocal.value as CalveNixState
        stateUiLocal.value = secondState.copy(
            restaurants = ViewStates(
                status = Status.SUCCESS,
                data = restaurants,
                error = null
            )
        )
    }

    /**
     * Data is set to null, so a list loaded earlier is dropped. The message, title and code fields
     * of Errors are passed to ErrorMessage in that order.
     */
    fun showRestaurantsError(errors: Errors) {
        val currentState = stateUiLocal.value as CalveNixState
        stateUiLocal.value = currentState.copy(
            restaurants = ViewStates(
                status = Status.ERROR,
                data = null,
                error = ErrorMessage(
                    errors.message,
                    errors.title,
                    errors.code
                )
            )
        )
    }



    suspend fun loadRestaurantFeatures() {
        val currentState = stateUiLocal.value as CalveNixState
        stateUiLocal.value = currentState.copy(
            features = ViewStates(
                status = Status.LOADING,
                data = null,
                error = null
            )
        )
        // The same cast rule and exception behaviour as in getRestaurants apply here, using the
        // services use case.
        val features = ((getFilterUseCase as GetRestaurantServicesUseCaseImpl).repository as RestaurantsRepositoryImpl)
            .getRestaurantFeatures()
        val secondState = stateUiLocal.value as CalveNixState
        stateUiLocal.value = secondState.copy(
            features = ViewStates(
                status = Status.SUCCESS,
                data = features,
                error = null
            )
        )



    }


    /**
     * This works like showRestaurantsError but only for the features section, so the restaurant
     * list is left untouched.
     */
    fun showFeaturesError(errors: Errors) {
        val currentState = stateUiLocal.value as CalveNixState
        stateUiLocal.value = currentState.copy(
            features = ViewStates(
                status = Status.ERROR,
                data = null,
                error = ErrorMessage(
                    errors.message,
                    errors.title,
                    errors.code
                )
            )
        )
    }


}
