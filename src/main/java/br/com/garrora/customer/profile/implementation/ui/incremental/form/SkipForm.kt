package br.com.garrora.customer.profile.implementation.ui.incremental.form

import br.com.garrora.customer.profile.implementation.manager.ProfileIncrementManagerImpl

private suspend fun ProfileIncrementalFormViewModel.skipForm() {
    stateUiLocal.value.formState.data?.let { currentForm ->
        (profileIncrementManager as ProfileIncrementManagerImpl).skipForm(
            currentForm.type.name
        )
    }
}
