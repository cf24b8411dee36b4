/*
 * Holds the gender form's screen state, starting at INITIAL, and starts the save. saveGender hands
 * launchResource on viewModelScope two suspend steps, SaveGender1 and SaveGender2, plus an error
 * callback. Both steps read this model's public fields and write stateUiLocal, so those fields
 * must stay reachable from them.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.gender

import androidx.lifecycle.viewModelScope
import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.features.shared.domain.ProfileUseCase
import br.com.garrora.customer.features.shared.domain.UpdateUserInfoUseCase
import br.com.garrora.customer.features.shared.manager.ProfileIncrementManager
import br.com.garrora.customer.features.shared.model.UserMapper
import br.com.garrora.customer.localstorage.UserCredentials
import br.com.garrora.customer.profile.implementation.ui.incremental.ResourceDataProvider

import co.callarel.apolo.core.components.viewstate.ErrorMessage
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

class GenderFormViewModel(
    val updateUserInfoUseCase: UpdateUserInfoUseCase,
    val resourceData: ResourceDataProvider,
    val profileIncrementManager: ProfileIncrementManager,
    val profileUseCase: ProfileUseCase,
    val userCredentials: UserCredentials,
    val userMapper: UserMapper
) : BaseViewModel<GenderFormState>(
    GenderFormState(
        ViewStates(Status.INITIAL)
    )
) {
    // Sends the option's value, then stores the chosen label in the local user.
    fun saveGender(gender: String) {
        // The error callback replaces the whole state with ERROR, built from the response's
        // message and title and the code. Its third argument is ignored.
        viewModelScope.launchResource(SaveGender1(this, gender), SaveGender2(this, gender)) { code, response, _ ->
            stateUiLocal.value = GenderFormState(ViewStates(Status.ERROR, null, ErrorMessage(response.message, response.title, code)))
        }
    }
}
