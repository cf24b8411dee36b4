/*
 * Runs the success side of an income-tier update. It publishes SUCCESS, flags the INCOME form as
 * completed, and rewrites the cached user with the new tier.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.income

import br.com.garrora.customer.domain.user.UserModel
import br.com.garrora.customer.features.shared.model.UserMapper
import br.com.garrora.customer.profile.implementation.domain.ProfileUseCaseImpl
import br.com.garrora.customer.profile.implementation.manager.ProfileIncrementManagerImpl

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

class IncomeTierCompletion(
    private val model: IncomeFormViewModel,
    private val selectedTier: Int?
) {
    suspend fun complete() {
        val stateUiLocal = model.stateUiLocal
        // SUCCESS is published before the form flag and the local save.
        stateUiLocal.value = IncomeFormState(ViewStates(Status.SUCCESS, Unit, null))
        (model.profileIncrementManager as ProfileIncrementManagerImpl)
            .markFormAsCompleted("INCOME")

        // Keep the locally stored user in sync with the new tier
        val currentUser = (model.profileUseCase as ProfileUseCaseImpl)
            .user.copy(monthlyIncomeTier = "$selectedTier")
        // The tier is kept as text, so tier 3 becomes "3" and a null tier becomes the string
        // "null".
        val user: UserModel = UserMapper.transformEntityToDomain(currentUser)
        model.userCredentials.saveDataUser(user)
    }
}
