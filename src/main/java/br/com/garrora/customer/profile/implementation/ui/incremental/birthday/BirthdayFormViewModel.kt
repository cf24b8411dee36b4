/*
 * Holds the dependencies that the birthday submit steps reach through its public properties. It
 * also holds the form state, which starts as INITIAL with no data and no error.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.birthday

import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.features.shared.domain.ProfileUseCase
import br.com.garrora.customer.features.shared.domain.UpdateUserInfoUseCase
import br.com.garrora.customer.features.shared.manager.ProfileIncrementManager
import br.com.garrora.customer.features.shared.model.UserMapper
import br.com.garrora.customer.localstorage.UserCredentials
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

/**
 * The submit steps replace stateUiLocal with a copy that carries a new birthdayFormState. The
 * status effect then reads that value.
 */
class BirthdayFormViewModel(
    val updateInfoUseCase: UpdateUserInfoUseCase,
    val profileIncrementManager: ProfileIncrementManager,
    val profileUseCase: ProfileUseCase,
    val userCredentials: UserCredentials,
    val userMapper: UserMapper,
) : BaseViewModel<BirthdayFormState>(BirthdayFormState(ViewStates(Status.INITIAL, null, null)))
