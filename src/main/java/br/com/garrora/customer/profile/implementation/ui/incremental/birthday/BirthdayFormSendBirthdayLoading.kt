/*
 * The first step of a birthday submission: it marks the form state as loading, then sends the
 * update request with the formatted birthday.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.birthday

import br.com.garrora.customer.features.shared.model.UserInfoModel
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

class BirthdayFormSendBirthdayLoading(
    private val model: BirthdayFormViewModel, private val birth: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Loading is published before the request is sent, so the status effect can show the
        // spinner while it waits.
        model.stateUiLocal.value = model.stateUiLocal.value.copy(
            birthdayFormState = ViewStates(Status.LOADING, null, null)
        )
        model.updateInfoUseCase(UserInfoModel().copy(birthday = birth))
    }
}
