package br.com.garrora.customer.profile.implementation.ui.incremental.form

import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.features.shared.manager.ProfileIncrementManager
import br.com.garrora.customer.features.shared.navigation.ProfileNavigation
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

class ProfileIncrementalFormViewModel(
    val profileIncrementManager: ProfileIncrementManager,
    val profileNavigation: ProfileNavigation
) : BaseViewModel<ProfileIncrementalFormState>(
    initialState = ProfileIncrementalFormState(
        formState = ViewStates(status = Status.INITIAL)
    )
)
