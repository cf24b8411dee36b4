/*
 * Publishes a fetched form into the UI state as a SUCCESS view state, copying the state so its
 * other fields stay unchanged.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.form

import br.com.garrora.customer.features.shared.model.Form
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

internal fun ProfileIncrementalFormViewModel.showCurrentForm(currentForm: Form) {
    val state = stateUiLocal.value
    stateUiLocal.value = state.copy(
        formState = ViewStates(Status.SUCCESS, currentForm, null)
    )
}
