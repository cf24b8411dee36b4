/*
 * Drives a store details screen by loading a store and its benefits through two use cases into one
 * state object. Each load runs in the view model's scope via launchResource, and its success or
 * error callback copies the state while replacing only its own section, so the other section
 * carries over. The two loads are independent and can run in either order.
 */
package br.com.garrora.store.implementation.ui.screens.details

import androidx.lifecycle.viewModelScope
import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.costumer.features.benefits.shared.usecase.GetBenefitsByStoreIdUseCase
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.store.implementation.domain.usecase.AllosGetStoreDetailsUseCase
import br.com.garrora.store.implementation.ui.states.AllosStoreDetailsState
import co.callarel.apolo.core.components.viewstate.ErrorMessage
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

/**
 * Both sections start as INITIAL with no data and no error, so until a load reports back the
 * screen sees neither.
 */
class AllosStoreDetailsScreenViewModel(
    private val getStoreDetailsUseCase: AllosGetStoreDetailsUseCase,
    private val getBenefitsByStoreIdUseCase: GetBenefitsByStoreIdUseCase
) : BaseViewModel<AllosStoreDetailsState>(
    AllosStoreDetailsState(
        ViewStates(Status.INITIAL, null, null),
        ViewStates(Status.INITIAL, null, null)
    )
) {

    /**
     * On failure the store section becomes ERROR with null data and an ErrorMessage built from the
     * error's message, title and code.
     */
    fun loadStoreDetails(lucName: String) = viewModelScope.launchResource(
        block = { getStoreDetailsUseCase(lucName) },
        onSuccess = { storeDetails ->
            stateUiLocal.value = stateUiLocal.value.copy(
                store = ViewStates(Status.SUCCESS, storeDetails, null)
            )
        },
        onError = { errorCode, errors, message ->
            stateUiLocal.value = stateUiLocal.value.copy(
                store = ViewStates(
                    Status.ERROR,
                    null,
                    ErrorMessage(errors.message, errors.title, errorCode)
                )
            )
        }
    )

    /**
     * Takes the universal store id rather than the luc name, and its result only ever lands in
     * storeBenefits.
     */
    fun loadStoreBenefits(universalStoreId: String) = viewModelScope.launchResource(
        block = { getBenefitsByStoreIdUseCase(universalStoreId) },
        onSuccess = { benefits ->
            stateUiLocal.value = stateUiLocal.value.copy(
                storeBenefits = ViewStates(Status.SUCCESS, benefits, null)
            )
        },
        onError = { errorCode, errors, message ->
            stateUiLocal.value = stateUiLocal.value.copy(
                storeBenefits = ViewStates(
                    Status.ERROR,
                    null,
                    ErrorMessage(errors.message, errors.title, errorCode)
                )
            )
        }
    )
}
