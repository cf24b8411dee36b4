/*
 * Saves a customer's marital status choice through the user-info update use case and reports
 * progress as view states. saveMaritalStatus runs inside launchResource: the first block emits
 * LOADING and sends the request, the success block emits SUCCESS, marks the increment form done
 * and rewrites the locally stored user, and the error block emits ERROR built from the response
 * message, title and code.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.maritalstatus

import androidx.lifecycle.viewModelScope
import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.features.shared.domain.ProfileUseCase
import br.com.garrora.customer.features.shared.domain.UpdateUserInfoUseCase
import br.com.garrora.customer.features.shared.manager.ProfileIncrementManager
import br.com.garrora.customer.features.shared.model.UserInfoModel
import br.com.garrora.customer.features.shared.model.UserMapper
import br.com.garrora.customer.localstorage.UserCredentials
import br.com.garrora.customer.profile.implementation.ui.incremental.ResourceDataProvider
import co.callarel.apolo.core.components.viewstate.ErrorMessage
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

class MaritalStatusFormViewModel(
    private val updateUserInfoUseCase: UpdateUserInfoUseCase,
    val resourceDataProvider: ResourceDataProvider,
    private val profileIncrementManager: ProfileIncrementManager,
    private val profileUseCase: ProfileUseCase,
    private val userCredentials: UserCredentials,
    private val userMapper: UserMapper
) : BaseViewModel<MaritalStatusFormState>(
    MaritalStatusFormState(
        ViewStates(Status.INITIAL, null, null)
    )
) {

    /**
     * Takes the option as the screen shows it; the server receives the provider's value for it,
     * while local storage receives this raw text.
     */
    fun saveMaritalStatus(maritalStatus: String) {
        viewModelScope.launchResource(
            {
                stateUiLocal.value = MaritalStatusFormState(ViewStates(Status.LOADING, null, null))

                // An option the provider cannot map falls back to an empty string and is still
                // sent.
                val maritalStatusValue = resourceDataProvider.getOptionValue(maritalStatus) ?: ""
                // Starting from a default UserInfoModel means only civilStatus is set; every other
                // field keeps its default.
                val userInfoModel = UserInfoModel().copy(civilStatus = maritalStatusValue)

                updateUserInfoUseCase.invoke(userInfoModel)
            },
            {
                stateUiLocal.value = MaritalStatusFormState(ViewStates(Status.SUCCESS, Unit, null))

                // This key must match the one the increment manager tracks for this form, or the
                // form stays pending.
                profileIncrementManager.markFormAsCompleted("MARITAL_STATUS")

                // The locally stored user keeps the selected option itself
                val user = profileUseCase.getUser().copy(civilStatus = maritalStatus)
                val userModel = UserMapper.transformEntityToDomain(user)

                // Saving only in the success block leaves local data unchanged when the update
                // fails.
                userCredentials.saveDataUser(userModel)
            },
            { code, response, _ ->
                stateUiLocal.value = MaritalStatusFormState(ViewStates(Status.ERROR, null, ErrorMessage(response.message, response.title, code)))
            }
        )
    }
}
