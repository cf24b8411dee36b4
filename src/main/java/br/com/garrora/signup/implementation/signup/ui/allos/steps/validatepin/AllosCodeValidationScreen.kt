/*
 * Shows the code entry for the new design and drives it with three effects. One passes an incoming
 * SMS code to a helper, one hands every change of the typed code to a helper with the view model
 * and user, and one reacts to the code check status. A remembered flag opens the error dialog on a
 * failed check, and the dialog's action clears the code and the check state.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.steps.validatepin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import br.com.garrora.signup.implementation.components.CodeEntry
import br.com.garrora.signup.implementation.components.ResendCode
import br.com.garrora.signup.implementation.components.rememberResendCodeTimer
import br.com.garrora.signup.implementation.signup.ui.SignUpPinCodeViewModel
import br.com.garrora.signup.implementation.signup.ui.allos.components.AllosPinErrorDialog
import br.com.garrora.signup.shared.signup.model.SignUpUser
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.theme.AllosDimensions.Padding
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * Step 4 of the new design: the six-digit code sent to the chosen channel. A code read from the
 * SMS fills the field, a full code is checked at once and a valid one goes to the success screen;
 * a wrong one shows the error dialog.
 */
@Composable
internal fun AllosCodeValidationScreen(
    viewModel: SignUpPinCodeViewModel,
    user: SignUpUser,
    navigateToSuccessScreen: () -> Unit,
) {
    val state = viewModel.stateUiLocal.value
    val otpValue = remember { mutableStateOf("") }
    // Remembered without a key, so it holds the user passed on first composition even if a later
    // one differs.
    val userState = remember { mutableStateOf(user) }
    val smsCode = viewModel.smsCodeState
    val openDialog = remember { mutableStateOf(false) }
    val resendTimer = rememberResendCodeTimer()

    LaunchedEffect(smsCode.value) {
        // The helper's result is invoked right away. An empty SMS code, as at first composition,
        // is skipped.
        if (smsCode.value.isNotEmpty()) AllosCodeValidationScreen3(otpValue, viewModel, smsCode)()
    }
    // Runs on each change of the typed code, including the initial empty value.
    LaunchedEffect(otpValue.value) { AllosCodeValidationScreen4(otpValue, viewModel, user, userState)() }
    LaunchedEffect(state.checkRegisterPinState.status) {
        when (state.checkRegisterPinState.status) {
            Status.SUCCESS -> {
                viewModel.resetCheckRegisterPinState()
                navigateToSuccessScreen()
            }
            Status.ERROR -> openDialog.value = true
            else -> Unit
        }
    }

    Column(modifier = Modifier.padding(horizontal = Padding.paddingSm)) {
        CodeEntry(
            prompt = "Digite o código que enviamos para ${if (user.sendBy?.name == "SMS") user.cellphone else user.email}",
            testTag = "allos_signup_pin",
            otpValue = otpValue,
            isError = state.checkRegisterPinState.status == Status.ERROR,
        )
        if (viewModel.isPinLoading.value) CircularProgressIndicator()
        // Disabled while a resend is loading. The channel name is sent as empty text when none is
        // chosen.
        ResendCode(resendTimer, "allos_signup_resend", enabled = state.resendPinState.status != Status.LOADING) {
            viewModel.resendPinCode(user.email, user.sendBy?.name.orEmpty())
        }
    }
    // The dialog is composed only while an error object exists. Its action empties the code, which
    // also reruns the typed-code effect with an empty value.
    state.checkRegisterPinState.error?.let { error ->
        AllosPinErrorDialog(
            modifier = Modifier,
            error = error,
            onAction = {
                otpValue.value = ""
                viewModel.resetCheckRegisterPinState()
            },
            openDialog = openDialog,
            icon = R.drawable.ic_error_outline,
            iconColor = LocalAllosColors.current.feedbackErrorDefault,
        )
    }
}
