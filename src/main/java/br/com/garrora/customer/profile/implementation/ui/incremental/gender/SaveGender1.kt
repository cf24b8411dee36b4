/*
 * Runs the first step of the gender save: it sets the state to LOADING and then sends the chosen
 * option's value through updateUserInfoUseCase.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.gender

import br.com.garrora.customer.features.shared.model.UserInfoModel
import br.com.garrora.customer.profile.implementation.domain.UpdateUserInfoUseCaseImpl
import br.com.garrora.customer.profile.implementation.ui.incremental.ResourceData

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

class SaveGender1(private val model: GenderFormViewModel, private val gender: String) : suspend () -> Unit {
    override suspend operator fun invoke() {
        model.stateUiLocal.value = GenderFormState(ViewStates(status = Status.LOADING))

        model.updateUserInfoUseCase(
            UserInfoModel(
                gender = (model.resourceData as ResourceData).options[gender] ?: ""
            )
        )
    }

}
