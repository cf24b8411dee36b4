/*
 * Drives the nav button and dialog from the gender save status. On success it shows done and then
 * navigates, on error it opens a dialog, and while loading it shows a spinner.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.gender

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import br.com.garrora.customer.profile.implementation.ui.incremental.form.ProfileIncrementNavButtonControl
import co.callarel.apolo.core.components.viewstate.Status
import kotlinx.coroutines.delay

internal suspend fun handleGenderStatus(
    state: State<GenderFormState>,
    buttonControl: ProfileIncrementNavButtonControl?,
    navigateToSuccess: () -> Unit,
    openDialog: MutableState<Boolean>
) {
    when (state.value.genderFormState.status) {
        Status.SUCCESS -> {
            buttonControl?.buttonState?.value?.showDone()
            // Done stays visible for 1.5 s before leaving the screen, and this suspends the caller
            // meanwhile.
            delay(1500L)
            navigateToSuccess()
        }

        Status.ERROR -> {
            openDialog.value = true
            // The dialog opens even without a button control; only the button feedback depends on
            // one.
            buttonControl?.buttonState?.value?.let { loading ->
                loading.showError()
                delay(1500L)
                loading.hideLoading()
            }
        }

        Status.LOADING -> buttonControl?.buttonState?.value?.showLoading()
        else -> {}
    }
}
