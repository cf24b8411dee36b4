/*
 * Runs after the update step: it sets SUCCESS, marks the GENDER form completed, then saves the
 * cached user with the new gender into userCredentials.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.gender

import br.com.garrora.customer.features.shared.model.UserMapper
import br.com.garrora.customer.profile.implementation.domain.ProfileUseCaseImpl

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

class SaveGender2(private val model: GenderFormViewModel, private val gender: String) : suspend (Unit) -> Unit {
    override suspend operator fun invoke(result: Unit) {
        model.stateUiLocal.value = GenderFormState(ViewStates(Status.SUCCESS, Unit))

        model.profileIncrementManager.markFormAsCompleted("GENDER")

        // profileUseCase must be a ProfileUseCaseImpl for this cast to succeed.
        val user = (model.profileUseCase as ProfileUseCaseImpl).user
        // Stores the raw gender key passed to saveGender, not the mapped option value that
        // SaveGender1 sent.
        val userUpdated = user.copy(gender = gender)

        model.userCredentials.saveDataUser(UserMapper.transformEntityToDomain(userUpdated))
    }
}
