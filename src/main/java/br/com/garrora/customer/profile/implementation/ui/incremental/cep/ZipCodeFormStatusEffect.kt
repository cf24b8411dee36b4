/*
 * Maps the view model's current request status onto the nav button and screen. Loading shows a
 * spinner, success shows the done mark and then navigates, and error opens the modal and then
 * resets the button. The state is read once per call, so callers rerun it on each status change.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.cep

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import br.com.garrora.customer.profile.implementation.ui.incremental.form.ProfileIncrementNavButtonControl
import co.callarel.apolo.core.components.viewstate.Status
import kotlinx.coroutines.delay

/**
 * Handles ZipCode form status changes for button loading + navigation.
 */
class ZipCodeFormStatusEffect(
    private val buttonControl: ProfileIncrementNavButtonControl?,
    private val navigateToSuccess: () -> Unit,
    private val errorModalVisible: MutableState<Boolean>,
    private val stateDelegate: State<ZipCodeFormState>,
) {
    suspend operator fun invoke() {
        // INITIAL and any other unlisted status reach the empty branch and leave the button
        // untouched.
        when (stateDelegate.value.zipCodeFormState.status) {
            Status.LOADING -> {
                buttonControl?.buttonState?.value?.showLoading()
            }
            Status.SUCCESS -> {
                buttonControl?.buttonState?.value?.showDone()
                // The done mark stays visible for 1500 ms before navigating. Cancelling the
                // calling coroutine during the delay skips navigateToSuccess.
                delay(1500)
                navigateToSuccess()
            }
            Status.ERROR -> {
                // The modal opens even when buttonControl is null. The button shows the error for
                // 1500 ms before its loading is hidden.
                errorModalVisible.value = true
                buttonControl?.buttonState?.value?.apply {
                    showError()
                    delay(1500)
                    hideLoading()
                }
            }
            else -> {}
        }
    }
}
