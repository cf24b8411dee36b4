/*
 * Skips the form on screen by passing its type name to the manager; when the state holds no form
 * yet, nothing is sent.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.form

import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.features.shared.model.Form
import kotlinx.coroutines.launch

fun ProfileIncrementalFormViewModel.skipForm() = viewModelScope.launch {
    (stateUiLocal.value.formState.data as Form?)?.let { currentForm ->
        profileIncrementManager.skipForm(
            currentForm.type.name
        )
    }
}
