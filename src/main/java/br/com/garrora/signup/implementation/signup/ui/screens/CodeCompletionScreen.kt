/*
 * Hosts the code step in a scaffold with a toolbar, the shared footer and the code entry. Incoming
 * SMS codes and each typed code are handed to helpers run in the effect's coroutine scope. A
 * successful code check resets that state and moves forward. Errors are split: a failed check
 * shows the footer's dialog, a failed resend shows its own dialog, and the back arrow asks for
 * confirmation before leaving.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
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
import br.com.garrora.signup.implementation.signup.ui.SignUpPinCodeViewModel
import br.com.garrora.signup.implementation.signup.ui.components.SignUpBottomStep
import br.com.garrora.signup.implementation.signup.ui.components.SignUpStep
import br.com.garrora.signup.shared.signup.model.SignUpUser
import co.callarel.apolo.core.components.toolbar.MallToolbar
import co.callarel.apolo.core.components.viewstate.Status

/**
 * Step 4 of the sign-up: the six-digit code sent to the chosen channel. A code read from the SMS
 * fills the field; a full code is checked at once, and a valid one goes on to the success screen.
 * The code can be sent again once the 30 s timer ends.
 */
@Composable
internal fun CodeCompletionScreen(
    viewModel: SignUpPinCodeViewModel,
    user: SignUpUser,
    onBackPressed: () -> Unit,
    navForward: () -> Unit,
) {
    val state = viewModel.stateUiLocal.value
    // Remembered without a key, so the helpers receive the user from first composition.
    val userState = remember { mutableStateOf(user) }
    val otpValue = remember { mutableStateOf("") }
    val resendTimer = rememberResendCodeTimer()
    val smsCode = viewModel.smsCodeState
    // Leaving is confirmed in a dialog instead of happening on the first back tap.
    val openDialogBackPressed = remember { mutableStateOf(false) }

    LaunchedEffect(smsCode.value) {
        // The helper's result is called with this effect's coroutine scope. An empty code is
        // skipped.
        if (smsCode.value.isNotEmpty()) CodeCompletionScreen3(otpValue, viewModel, smsCode)(this)
    }
    LaunchedEffect(otpValue.value) {
        // Runs for every change of the typed code, the initial empty value included.
        CodeCompletionScreen4(otpValue, viewModel, userState)(this)
    }
    LaunchedEffect(state.checkRegisterPinState.status) {
        // Only success is handled here. A failed check reaches the user through the footer's
        // dialog.
        if (state.checkRegisterPinState.status == Status.SUCCESS) {
            viewModel.resetCheckRegisterPinState()
            navForward()
        }
    }

    Scaffold(
        topBar = {
            MallToolbar(
                title = stringResource(R.string.signup),
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconOnPressClick = { openDialogBackPressed.value = true },
            )
        },
        bottomBar = {
            SignUpBottomStep(
                viewState = state.checkRegisterPinState,
                enableButton = false,
                step = SignUpStep.STEP_04,
                onError = CodeCompletionScreen10(viewModel, otpValue),
            )
        },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
            CodeEntry(
                prompt = "Digite o código que enviamos para ${if (user.sendBy?.name == "SMS") user.cellphone else user.email}",
                testTag = "signup_pin",
                otpValue = otpValue,
                isError = state.checkRegisterPinState.status == Status.ERROR,
            )
            if (viewModel.isPinLoading.value) CircularProgressIndicator()
            // Disabled while a resend is loading. The channel name goes as empty text when no
            // channel is set.
            ResendCode(resendTimer, "signup_resend", enabled = state.resendPinState.status != Status.LOADING) {
                viewModel.resendPinCode(user.email, user.sendBy?.name.orEmpty())
            }
        }
    }
    // Resend failures get their own dialog, separate from the code check's error shown in the
    // footer.
    if (state.resendPinState.status == Status.ERROR) {
        ErrorDialog(
            title = state.resendPinState.error?.title.orEmpty(),
            message = state.resendPinState.error?.message.orEmpty(),
            buttonText = "OK",
            onDismiss = CodeCompletionScreen11(viewModel),
        )
    }
    if (openDialogBackPressed.value) {
        // Tapping outside or Cancel only closes the dialog. Leaving runs only through the Sair
        // button.
        AlertDialog(
            onDismissRequest = { openDialogBackPressed.value = false },
            title = { Text("Deseja sair do cadastro?") },
            text = { Text("Sua conta foi criada, mas ainda precisa ser validada com o código.") },
            confirmButton = {
                TextButton(onClick = CodeCompletionScreen9(viewModel, onBackPressed, userState)) { Text("Sair") }
            },
            dismissButton = {
                TextButton(onClick = { openDialogBackPressed.value = false }) { Text(stringResource(R.string.cancel)) }
            },
        )
    }
}
