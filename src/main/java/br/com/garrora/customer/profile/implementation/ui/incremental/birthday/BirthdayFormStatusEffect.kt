/*
 * Shows the form's request status on the nav button each time it runs. On success it shows done
 * and navigates after a pause. While loading it shows the spinner. On error it opens the error
 * dialog, shows the error, then hides the loading after a pause.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.birthday

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import br.com.garrora.customer.profile.implementation.ui.incremental.form.ProfileIncrementNavButtonControl
import co.callarel.apolo.core.components.viewstate.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BirthdayFormStatusEffect(
    private val buttonControl: ProfileIncrementNavButtonControl?,
    private val navigateToSuccess: () -> Unit,
    private val errorDialog: MutableState<Boolean>,
    private val state: State<BirthdayFormState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The status is read once per run. INITIAL and any other status fall through to the else
        // branch and do nothing.
        when (state.value.birthdayFormState.status) {
            Status.SUCCESS -> {
                buttonControl?.buttonState?.value?.showDone()
                // The 1500 ms wait lets the done mark be seen first. If the coroutine is cancelled
                // during the wait, navigation never happens.
                delay(1500)
                navigateToSuccess.invoke()
            }

            Status.LOADING -> {
                buttonControl?.buttonState?.value?.showLoading()
                Unit
            }

            Status.ERROR -> {
                // The dialog flag is set even when there is no button control.
                errorDialog.value = true
                buttonControl?.buttonState?.value?.apply {
                    showError()
                    // hideLoading runs 1500 ms after showError, and is skipped if the coroutine is
                    // cancelled first.
                    delay(1500)
                    hideLoading()
                }
            }

            else -> Unit
        }
    }
}
