/*
 * Handles a successful birthday update. It sets the form state to success, saves the fetched user
 * with the new birthday into the user credentials, and marks the BIRTHDAY form as completed.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.birthday

import br.com.garrora.customer.features.shared.model.UserMapper
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

class BirthdayFormSendBirthdaySuccess(
    private val model: BirthdayFormViewModel, private val birth: String
) : suspend (Unit) -> Unit {
    override suspend fun invoke(result: Unit) {
        model.stateUiLocal.value = model.stateUiLocal.value.copy(
            birthdayFormState = ViewStates(Status.SUCCESS, result, null)
        )
        // The fetched user's birthday is overwritten with the value that was sent, so the saved
        // data matches the request even if the fetched copy is older.
        val user = model.profileUseCase.getUser().copy(birthday = birth)
        model.userCredentials.saveDataUser(user.let(UserMapper::transformEntityToDomain))
        model.profileIncrementManager.markFormAsCompleted("BIRTHDAY")
    }
}
