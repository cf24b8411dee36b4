package br.com.garrora.customer.profile.implementation.ui.incremental.form

import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.features.shared.manager.ProfileIncrementManager
import br.com.garrora.customer.features.shared.navigation.ProfileNavigation
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import kotlinx.coroutines.launch

class ProfileIncrementalFormViewModel(
    val profileIncrementManager: ProfileIncrementManager,
    val profileNavigation: ProfileNavigation
) : BaseViewModel<ProfileIncrementalFormState>(
    ProfileIncrementalFormState(
        formState = ViewStates(status = Status.INITIAL)
    )
) {
    // Looks up the first form still to be asked and shows it; nothing changes when none is left.
    fun getCurrentForm() {
        viewModelScope.launch {
            fetchCurrentForm()?.let { showCurrentForm(it) }
        }
    }
}
