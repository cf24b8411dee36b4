/*
 * Reacts to PIN verification. A SUCCESS status starts account association with the entered PIN and
 * the user's cpf, an ERROR status opens the dialog, and any other status does nothing.
 */
package br.com.garrora.signup.implementation.social.ui.pin

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.designsystem.viewstate.ViewStates
import br.com.garrora.signup.shared.social.model.UserInfo

private suspend fun handleVerifyPinCodeStatus(
    viewModel: SocialPinCodeViewModel,
    verifyPinCodeState: ViewStates,
    otpValue: MutableState<String>,
    userState: MutableState<UserInfo>,
    openDialog: MutableState<Boolean>
) {
    when (verifyPinCodeState.status) {
        Status.SUCCESS -> {
            viewModel.associateSocialAccount(
                pinCode = otpValue.value,
                cpf = userState.value.cpf
            )
        }

        Status.ERROR -> {
            openDialog.value = true
        }

        else -> {}
    }
}
