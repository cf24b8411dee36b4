/*
 * Turns the form's current status into button feedback and navigation, reading the state once per
 * run().
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.maritalstatus

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.profile.implementation.ui.incremental.form.ProfileIncrementNavButtonControl

import co.callarel.apolo.core.components.viewstate.Status

import kotlinx.coroutines.delay

class MaritalStatusNavigationEffect(
    private val buttonControl: ProfileIncrementNavButtonControl?,
    private val navigateToSuccess: () -> Unit,
    private val openDialog: MutableState<Boolean>,
    private val state: State<MaritalStatusFormState>
) {
    /**
     * A delay is cancellable, so if the calling coroutine is cancelled during it, the navigation
     * or hideLoading after it is skipped.
     */
    suspend fun run() {
        when (state.value.maritalStatusFormState.status) {
            Status.SUCCESS -> {
                buttonControl?.buttonState?.value?.showDone()
                // With a null control, SUCCESS still waits 1500 ms and then navigates.
                delay(1500)
                navigateToSuccess()
            }
            Status.ERROR -> {
                openDialog.value = true
                // With a null control, the apply block is skipped entirely, so only the dialog
                // opens and there is no delay.
                buttonControl?.buttonState?.value?.apply {
                    showError()
                    delay(1500)
                    hideLoading()
                }
            }
            Status.LOADING -> {
                buttonControl?.buttonState?.value?.showLoading()
            }
            else -> {}
        }
    }
}
