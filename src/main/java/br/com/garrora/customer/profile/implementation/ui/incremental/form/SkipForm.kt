package br.com.garrora.customer.profile.implementation.ui.incremental.form

import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.features.shared.model.Form
import br.com.garrora.customer.profile.implementation.manager.ProfileIncrementManagerImpl
import kotlinx.coroutines.launch

fun ProfileIncrementalFormViewModel.skipForm() = viewModelScope.launch {
    (stateUiLocal.value.formState.data as Form?)?.let { currentForm ->
        (profileIncrementManager as ProfileIncrementManagerImpl).skipForm(
            currentForm.type.name
        )
    }
}
