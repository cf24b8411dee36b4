/*
 * Holds the income form's UI state and turns a tier selection into a remote update followed by
 * local bookkeeping. IncomeTierUpdate publishes LOADING and sends the request.
 * IncomeTierCompletion publishes SUCCESS, marks the form done and saves the user. Both get this
 * view model and write into its stateUiLocal.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.income

import androidx.lifecycle.viewModelScope
import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.features.shared.domain.ProfileUseCase
import br.com.garrora.customer.features.shared.domain.UpdateUserInfoUseCase
import br.com.garrora.customer.features.shared.manager.ProfileIncrementManager
import br.com.garrora.customer.features.shared.model.UserMapper
import br.com.garrora.customer.localstorage.UserCredentials

import co.callarel.apolo.core.components.viewstate.ErrorMessage
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

/**
 * Starts in INITIAL with no data and no error, so the screen shows nothing until a tier is sent.
 */
class IncomeFormViewModel(
    val updateInfoUseCase: UpdateUserInfoUseCase,
    val profileIncrementManager: ProfileIncrementManager,
    val profileUseCase: ProfileUseCase,
    val userCredentials: UserCredentials,
    val userMapper: UserMapper
) :
    BaseViewModel<IncomeFormState>(
        IncomeFormState(ViewStates(Status.INITIAL, null, null))
    ) {
    // Sends the chosen tier, then stores it in the local user.
    fun sendSelectedIncomeTier(selectedTier: Int?) {
        // The error lambda replaces any LOADING state with ERROR, built from the response's
        // message and title and the returned code.
        viewModelScope.launchResource(
            { IncomeTierUpdate(this, selectedTier).update() },
            { IncomeTierCompletion(this, selectedTier).complete() },
        ) { code, response, _ ->
            stateUiLocal.value = IncomeFormState(ViewStates(Status.ERROR, null, ErrorMessage(response.message, response.title, code)))
        }
    }
}
