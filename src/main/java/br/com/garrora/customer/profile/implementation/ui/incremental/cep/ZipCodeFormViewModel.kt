/*
 * Holds the zip code form's request state and performs the submission. sendZipCode moves the
 * status from INITIAL to LOADING and sends the zip code through the update use case. On success it
 * sets SUCCESS, writes the zip code into the locally stored user and marks the form completed. On
 * error it sets ERROR with the response's message, title and code. The status effect reads these
 * statuses to drive the button and navigation.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.cep

import androidx.lifecycle.viewModelScope
import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.features.shared.domain.ProfileUseCase
import br.com.garrora.customer.features.shared.domain.UpdateUserInfoUseCase
import br.com.garrora.customer.features.shared.manager.ProfileIncrementManager
import br.com.garrora.customer.features.shared.model.Address
import br.com.garrora.customer.features.shared.model.UserInfoAddressModel
import br.com.garrora.customer.features.shared.model.UserInfoModel
import br.com.garrora.customer.features.shared.model.UserMapper
import br.com.garrora.customer.localstorage.UserCredentials
import co.callarel.apolo.core.components.viewstate.ErrorMessage
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

/**
 * The status starts as INITIAL, which the status effect ignores, so the button shows no progress
 * until the first submission.
 */
class ZipCodeFormViewModel(
    private val updateInfoUseCase: UpdateUserInfoUseCase,
    private val profileIncrementManager: ProfileIncrementManager,
    private val profileUseCase: ProfileUseCase,
    private val userCredentials: UserCredentials,
    private val userMapper: UserMapper,
) : BaseViewModel<ZipCodeFormState>(
    ZipCodeFormState(
        zipCodeFormState = ViewStates(status = Status.INITIAL)
    )
) {
    /**
     * Sends the zip code to the server, then stores it in the local user and
     * marks the zip code form as completed.
     */
    fun sendZipCode(zipCode: String) {
        // LOADING is written at the start of the block, before the update request, which carries a
        // UserInfoModel holding only an address with this zip code. On success, SUCCESS is set
        // first. The user from profileUseCase.getUser() is then copied with the new zip code,
        // mapped through the UserMapper companion and saved, and the form is marked completed
        // under the key "ZIPCODE". On error, the state gets no data plus an ErrorMessage built
        // from the response's message and title and the error code.
        viewModelScope.launchResource(
            block = {
                stateUiLocal.value = stateUiLocal.value.copy(
                    zipCodeFormState = ViewStates(status = Status.LOADING),
                )
                val updatedUserInfoModel = UserInfoModel(
                    address = UserInfoAddressModel(zipCode),
                )
                updateInfoUseCase(updatedUserInfoModel)
            },
            onSuccess = {
                stateUiLocal.value = stateUiLocal.value.copy(
                    zipCodeFormState = ViewStates(status = Status.SUCCESS, data = Unit),
                )
                val updatedUser = profileUseCase.getUser().copy(
                    address = Address(zipCode),
                )
                val domainModel = UserMapper.transformEntityToDomain(updatedUser)
                userCredentials.saveDataUser(domainModel)
                profileIncrementManager.markFormAsCompleted("ZIPCODE")
            },
            onError = { code, response, _ ->
                stateUiLocal.value = stateUiLocal.value.copy(
                    zipCodeFormState = ViewStates(Status.ERROR, null, ErrorMessage(response.message, response.title, code)),
                )
            },
        )
    }
}
