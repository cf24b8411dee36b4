/*
 * Loads the stay-tuned carousel data and publishes it as view state. The state starts as INITIAL,
 * and each call to getAllosStayTuned moves it to LOADING and then to SUCCESS carrying the loaded
 * domain.
 */
package co.callarel.customer.widget.implementation.allosstaytunedcarousel.ui

import br.com.garrora.customer.base.BaseViewModel
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.tracking.AllosStayTunedTracking
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.usecase.GetAllosStayTunedUseCase
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.usecase.OpenHappensDetailsUseCase
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class AllosStayTunedViewModel(
    private val getAllosStayTunedUseCase: GetAllosStayTunedUseCase,
    private val openHappensDetailsUseCase: OpenHappensDetailsUseCase,
    private val tracking: AllosStayTunedTracking,
) : BaseViewModel<AllosStayTunedState>(AllosStayTunedState(ViewStates(Status.INITIAL, null, null))) {

    suspend fun getAllosStayTuned() {
        // Wrapping the loading step and the use case call in a suspend lambda turned into a flow
        // means both run only once collect starts, and the flow emits exactly one value, the use
        // case result.
        suspend {
            // Copies the current state, replacing its view state with LOADING and both other
            // values null while the request runs.
            stateUiLocal.value = stateUiLocal.value.copy(ViewStates(Status.LOADING, null, null))
            getAllosStayTunedUseCase()
        }.asFlow()
            .onEach { domain ->
                stateUiLocal.value = stateUiLocal.value.copy(ViewStates(Status.SUCCESS, domain, null))
            }
            .collect()
    }
}
