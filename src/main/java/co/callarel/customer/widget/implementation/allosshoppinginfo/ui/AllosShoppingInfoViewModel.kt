/*
 * Holds the shopping info widget state and loads it through GetShoppingInfoUseCase on
 * viewModelScope. The state starts as INITIAL and moves to LOADING inside the launched block. It
 * then becomes SUCCESS with the use case result, and a failure also ends as SUCCESS but with no
 * data.
 */
package co.callarel.customer.widget.implementation.allosshoppinginfo.ui

import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.bifrost.shared.data.launchResource
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import co.callarel.customer.widget.implementation.allosshoppinginfo.usecases.GetShoppingInfoUseCase

class AllosShoppingInfoViewModel(
    private val getShoppingInfoUseCase: GetShoppingInfoUseCase
) : BaseViewModel<AllosShoppingInfoState>(
    stateInitial = AllosShoppingInfoState(shoppingInfoState = ViewStates(Status.INITIAL))
) {

    /**
     * LOADING is written inside the launched block, so the state stays INITIAL until that block
     * runs.
     */
    fun getShoppingInfo() {
        viewModelScope.launchResource(
            block = {
                stateUiLocal.value = stateUiLocal.value.copy(
                    shoppingInfoState = ViewStates(Status.LOADING)
                )
                getShoppingInfoUseCase()
            },
            onSuccess = { shoppingInfo ->
                stateUiLocal.value = stateUiLocal.value.copy(
                    shoppingInfoState = ViewStates(
                        status = Status.SUCCESS,
                        data = shoppingInfo
                    )
                )
            },
            onError = { _, _, _ ->
                // Hide component on error
                stateUiLocal.value = stateUiLocal.value.copy(
                    shoppingInfoState = ViewStates(Status.SUCCESS)
                )
            }
        )
    }
}
