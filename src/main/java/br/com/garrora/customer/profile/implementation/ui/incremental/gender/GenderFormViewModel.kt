package br.com.garrora.customer.profile.implementation.ui.incremental.gender

import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.features.shared.domain.ProfileUseCase
import br.com.garrora.customer.features.shared.domain.UpdateUserInfoUseCase
import br.com.garrora.customer.features.shared.manager.ProfileIncrementManager
import br.com.garrora.customer.features.shared.model.UserMapper
import br.com.garrora.customer.localstorage.UserCredentials
import br.com.garrora.customer.profile.implementation.ui.incremental.ResourceDataProvider

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

/**
 * Starts in INITIAL. The dependencies are public so SaveGender1 and SaveGender2 can reach them
 * from outside to run the update and store the result.
 */
class GenderFormViewModel(
    val updateUserInfoUseCase: UpdateUserInfoUseCase,
    val resourceData: ResourceDataProvider,
    val profileIncrementManager: ProfileIncrementManager,
    val profileUseCase: ProfileUseCase,
    val userCredentials: UserCredentials,
    val userMapper: UserMapper
) : BaseViewModel<GenderFormState>(
    initState = GenderFormState(
        ViewStates(Status.INITIAL)
    )
)
