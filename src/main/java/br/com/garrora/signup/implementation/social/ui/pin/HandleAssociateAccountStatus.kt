/*
 * Reacts to the result of associating the social account. On success it marks registration as
 * done, resets both PIN fields in the view model's local UI state and navigates forward. On
 * failure it opens the dialog, and it ignores every other status.
 */
package br.com.garrora.signup.implementation.social.ui.pin

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.designsystem.viewstate.ViewStates

private suspend fun handleAssociateAccountStatus(
    viewModel: SocialPinCodeViewModel,
    associateAccountState: ViewStates<Unit>,
    successRegistration: MutableState<Boolean>,
    navForward: () -> Unit,
    openDialog: MutableState<Boolean>
) {
    when (associateAccountState.status) {
        Status.SUCCESS -> {
            successRegistration.value = true
            // Each copy reads the latest value, so the second reset keeps the first.
            viewModel.stateUiLocal.value = viewModel.stateUiLocal.value.copy(inputValueNewPin = UiTextState.initial())
            viewModel.stateUiLocal.value = viewModel.stateUiLocal.value.copy(inputValue = UiTextState.initial())
            navForward()
        }

        Status.FAILURE -> {
            openDialog.value = true
        }

        else -> {}
    }
}
