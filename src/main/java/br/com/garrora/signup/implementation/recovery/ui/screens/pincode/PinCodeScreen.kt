package br.com.garrora.signup.implementation.recovery.ui.screens.pincode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.signup.implementation.components.OtpTextField
import br.com.garrora.signup.implementation.components.VerificationCodeCountDownTimer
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
    val otpValue = remember { mutableStateOf("") }
    val showTimer = remember { mutableStateOf(true) }
    val seconds = remember { mutableLongStateOf(30L) }
    val channel = viewModel.getSelectedRecoveryChannel()

    DisposableEffect(showTimer.value) {
        val timer = if (showTimer.value) {
            VerificationCodeCountDownTimer(seconds, { showTimer.value = false }, 0).start()
        } else {
            null
        }
        onDispose { timer?.cancel() }
    }
    LaunchedEffect(otpValue.value) {
        if (otpValue.value.length == 6) {
            viewModel.recoverParameterDomain.pin = otpValue.value
            viewModel.checkPinCode(otpValue.value)
        }
    }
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
            Spacer(Modifier.height(16.dp))
            Text("Digite o código que enviamos para ${channel?.value.orEmpty()}")
            Spacer(Modifier.height(16.dp))
            OtpTextField(
                modifier = Modifier.testTag("recovery_pin"),
                otpText = otpValue.value,
                isError = pinState.status == Status.ERROR,
                onOtpTextChange = { text, _ -> otpValue.value = text },
            )
            Spacer(Modifier.height(16.dp))
            if (pinState.status == Status.LOADING) CircularProgressIndicator()
            if (showTimer.value) {
                Text("Reenviar código em ${seconds.longValue}s")
            } else {
                TextButton(
                    modifier = Modifier.testTag("recovery_resend"),
                    enabled = resendState.status != Status.LOADING,
                    onClick = {
                        viewModel.resendPinCode()
                        showTimer.value = true
                    },
                ) { Text("Reenviar código") }
            }
        }
    }
    val error = when {
        pinState.status == Status.ERROR -> pinState
        resendState.status == Status.ERROR -> resendState
        else -> null
    }
    if (error != null) {
        val dismiss = {
            if (pinState.status == Status.ERROR) {
                viewModel.resetPinState()
                otpValue.value = ""
            } else {
                viewModel.resetResendPinState()
            }
        }
        AlertDialog(
            onDismissRequest = dismiss,
            title = { Text(error.error?.title.orEmpty()) },
            text = { Text(error.error?.message.orEmpty()) },
            confirmButton = { TextButton(onClick = dismiss) { Text(stringResource(R.string.try_again)) } },
        )
    }
}
