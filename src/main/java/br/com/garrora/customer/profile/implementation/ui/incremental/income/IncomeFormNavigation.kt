/*
 * Reacts once to the current form status. SUCCESS shows done and navigates after 1.5 s. ERROR
 * opens the error modal and shows the button error for 1.5 s before hiding the loader. LOADING
 * shows the loader, and other statuses do nothing.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.income

import androidx.compose.runtime.State

import br.com.garrora.customer.profile.implementation.ui.incremental.form.ProfileIncrementNavButtonControl

import co.callarel.apolo.core.components.viewstate.Status

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class IncomeFormNavigation(
    private val buttonControl: ProfileIncrementNavButtonControl?,
    private val navigateToSuccess: () -> Unit,
    private val uiState: IncomeFormUIState,
    private val stateDelegate: State<IncomeFormState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (stateDelegate.value.incomeFormState.status) {
            Status.SUCCESS -> {
                buttonControl?.buttonState?.value?.showDone()
                // navigateToSuccess still runs after this delay even when there is no button
                // state.
                delay(1500L)
                navigateToSuccess()
            }

            Status.ERROR -> {
                uiState.errorModalVisible.value = true
                // The modal above opens even without a button state. The delay and hideLoading run
                // only when a button state exists.
                buttonControl?.buttonState?.value?.let {
                    it.showError()
                    delay(1500L)
                    it.hideLoading()
                }
            }

            Status.LOADING -> {
                buttonControl?.buttonState?.value?.showLoading()
            }

            else -> {}
        }
    }

}
