/*
 * Starts an options-mix load by publishing a LOADING state with no data. It then fetches through
 * the repository held by the use case.
 */
package co.callarel.customer.widget.implementation.optionmix.ui

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import co.callarel.customer.widget.implementation.optionmix.data.OptionsMixRepositoryImpl
import co.callarel.customer.widget.implementation.optionmix.usecase.GetOptionsMixUseCaseImpl

/**
 * Both casts throw unless the injected use case is a GetOptionsMixUseCaseImpl holding an
 * OptionsMixRepositoryImpl.
 */
internal suspend fun OptionsMixViewModel.loadOptionsMix() = run {
    stateUiLocal.value = OptionsMixState(ViewStates(Status.LOADING, null, null))
    ((getOptionsMixUseCase as GetOptionsMixUseCaseImpl).repository as OptionsMixRepositoryImpl).getOptionMix()
}
