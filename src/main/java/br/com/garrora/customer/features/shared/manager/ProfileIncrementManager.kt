package br.com.garrora.customer.features.shared.manager

import br.com.garrora.customer.features.shared.domain.UserInfoDomain
import br.com.garrora.customer.features.shared.model.Form

/**
 * Decides when the incremental profile forms are offered and records what the user did with them.
 */
interface ProfileIncrementManager {
    suspend fun shouldDisplayProfileIncrementModal(): Boolean

    suspend fun isFormProperlyHandled(userInfo: UserInfoDomain, form: Form): Boolean

    fun markFormAsCompleted(formType: String)

    suspend fun skipForm(formType: String)
}
