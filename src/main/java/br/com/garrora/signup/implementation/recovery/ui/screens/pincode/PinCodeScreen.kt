/*
 * Drives the code step of password recovery from three view-model states. The typed code goes to
 * checkPinCode once it has six characters. A successful check resets the pin state and moves
 * forward. A resend is guarded by its own loading state. Errors from the check and from the resend
 * share one dialog.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens.pincode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.signup.implementation.components.CodeEntry
import br.com.garrora.signup.implementation.components.ErrorDialog
import br.com.garrora.signup.implementation.components.ResendCode
import br.com.garrora.signup.implementation.components.rememberResendCodeTimer
import br.com.garrora.signup.implementation.recovery.ui.RecoveryViewModel
import co.callarel.apolo.core.components.toolbar.MallToolbar
import co.callarel.apolo.core.components.viewstate.Status

/**
 * Third recovery step: the six-digit code sent to the chosen channel. A full code is checked at
 * once and kept for the password change; the code can be sent again once the 30 s timer ends.
 */
@Composable
internal fun PinCodeScreen(
    viewModel: RecoveryViewModel,
    onBackPressed: () -> Unit,
    navForward: () -> Unit,
) {
    val uiState = viewModel.stateUiLocal.value
    val pinState = uiState.checkPinCodeState
    val resendState = uiState.resendPinCodeState
    // This is local to the composition, so the code starts empty every time the screen is entered.
    val otpValue = remember { mutableStateOf("") }
    val resendTimer = rememberResendCodeTimer()
    val channel = viewModel.getSelectedRecoveryChannel()

    // The effect is keyed on the text, so each change that reaches six characters fires exactly
    // one check. The code is stored in recoverParameterDomain before the request.
    LaunchedEffect(otpValue.value) {
        if (otpValue.value.length == 6) {
            viewModel.recoverParameterDomain.pin = otpValue.value
            viewModel.checkPinCode(otpValue.value)
        }
    }
    // The pin state is reset before navigating. Coming back to this screen then doesn't find
    // SUCCESS and jump forward again.
    LaunchedEffect(pinState.status) {
        if (pinState.status == Status.SUCCESS) {
            viewModel.resetPinState()
            navForward()
        }
    }

    Scaffold(
        topBar = {
            MallToolbar(
                title = stringResource(R.string.msg_forgot_password),
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconOnPressClick = {
                    viewModel.resetPinState()
                    onBackPressed()
                },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
            CodeEntry(
                prompt = "Digite o código que enviamos para ${channel?.value.orEmpty()}",
                testTag = "recovery_pin",
                otpValue = otpValue,
                isError = pinState.status == Status.ERROR,
            )
            if (pinState.status == Status.LOADING) CircularProgressIndicator()
            // The resend button is disabled while a resend is in flight, so a double tap sends one
            // request.
            ResendCode(resendTimer, "recovery_resend", enabled = resendState.status != Status.LOADING) {
                viewModel.resendPinCode()
            }
        }
    }
    // A check error takes precedence when both states are in ERROR.
    val error = when {
        pinState.status == Status.ERROR -> pinState
        resendState.status == Status.ERROR -> resendState
        else -> null
    }
    if (error != null) {
        // Dismissing a check error also clears the typed code. The next six digits then change the
        // effect's key, even if they are the same digits as before. For a resend error, only the
        // resend state is reset.
        val dismiss = {
            if (pinState.status == Status.ERROR) {
                viewModel.resetPinState()
                otpValue.value = ""
            } else {
                viewModel.resetResendPinState()
            }
        }
        ErrorDialog(
            title = error.error?.title.orEmpty(),
            message = error.error?.message.orEmpty(),
            buttonText = stringResource(R.string.try_again),
            onDismiss = dismiss,
        )
    }
}
