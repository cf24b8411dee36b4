/*
 * Chains effects over the view model's state. A code read from SMS, or typed digits, fill
 * otpValue, and six characters start verification. verifyState SUCCESS then starts association
 * with that same code and the CPF, and associateState SUCCESS calls navForward. Verification
 * errors go through the footer's dialog and association errors through ErrorDialog; each path
 * resets its state to INITIAL and clears the code.
 */
package br.com.garrora.signup.implementation.social.ui.pin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.signup.implementation.components.CodeEntry
import br.com.garrora.signup.implementation.components.ErrorDialog
import br.com.garrora.signup.implementation.components.ResendCode
import br.com.garrora.signup.implementation.components.rememberResendCodeTimer
import br.com.garrora.signup.implementation.social.ui.components.LoadingScreen
import br.com.garrora.signup.implementation.social.ui.components.SocialBottomStep
import br.com.garrora.signup.implementation.social.ui.components.SocialStep
import br.com.garrora.signup.shared.social.model.UserInfo
import co.callarel.apolo.core.components.toolbar.MallToolbar

/**
 * Last social step: the code sent to the chosen channel. A full code is verified and then links
 * the social login to the CPF's account; once linked, navForward shows the success screen.
 */
@Composable
internal fun SocialPinCodeCompletionScreen(
    viewModel: SocialPinCodeViewModel,
    userInfo: UserInfo,
    onBackPressed: () -> Unit,
    navForward: () -> Unit,
) {
    val state = viewModel.stateUiLocal.value
    // Remembered once, so later userInfo arguments are not seen by the effects or by the resend
    // action.
    val userState = remember { mutableStateOf(userInfo) }
    val otpValue = remember { mutableStateOf("") }
    val resendTimer = rememberResendCodeTimer()
    val smsCode = viewModel.smsCodeState

    // Re-runs when the read code changes. An empty value leaves typed digits alone, and a read
    // code of 1234567 becomes 123456.
    LaunchedEffect(smsCode.value) {
        // Keeps at most six characters of the code read from the SMS
        if (smsCode.value.isNotEmpty()) otpValue.value = smsCode.value.take(6)
    }
    // Keyed on the text, so the same six digits are verified only once; clearing the code and
    // typing again verifies again.
    LaunchedEffect(otpValue.value) {
        // Verification starts once all six digits have been entered
        if (otpValue.value.length == 6) {
            viewModel.verifyPinCodeSocialAccount(
                pinCode = otpValue.value,
                email = userState.value.email,
                action = userState.value.action,
            )
        }
    }
    // Keyed on the status, so association starts once per change into SUCCESS rather than on every
    // recomposition.
    LaunchedEffect(state.verifyState.status) {
        // A verified code is the same one that links the account
        if (state.verifyState.status == Status.SUCCESS) {
            viewModel.associateSocialAccount(pinCode = otpValue.value, cpf = userState.value.cpf)
        }
    }
    LaunchedEffect(state.associateState.status) {
        if (state.associateState.status == Status.SUCCESS) navForward()
    }

    // Backs both of the footer dialog's buttons. Only the verify status goes back to INITIAL, and
    // clearing the code lets the length-six effect fire for the next entry.
    val resetVerify = {
        viewModel.stateUiLocal.value = viewModel.stateUiLocal.value.copy(verifyState = state.verifyState.copy(status = Status.INITIAL))
        otpValue.value = ""
    }

    Scaffold(
        topBar = {
            MallToolbar(
                title = stringResource(R.string.complete_your_registration),
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconOnPressClick = onBackPressed,
            )
        },
        bottomBar = {
            SocialBottomStep(
                modifier = Modifier.navigationBarsPadding(),
                viewState = state.verifyState,
                isCtaEnabled = false,
                step = SocialStep.STEP_03_03,
                onError = resetVerify,
                onDismissDialog = resetVerify,
            )
        },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
            // isError marks the field when either verification or association has failed.
            CodeEntry(
                prompt = "Digite o código que enviamos por ${(userInfo.channelType?.title ?: "").lowercase()}",
                testTag = "social_pin",
                otpValue = otpValue,
                isError = state.verifyState.status == Status.ERROR || state.associateState.status == Status.ERROR,
            )
            // A resend asks the view model for a new code for the stored e-mail and channel type.
            ResendCode(resendTimer, "social_resend") {
                viewModel.requestPinCode(userState.value.email, userState.value.channelType?.type.orEmpty())
            }
        }
    }
    // The footer only watches verifyState, so association failures need this separate dialog.
    if (state.associateState.status == Status.ERROR) {
        // Copies the captured state and clears the code, so the next full entry starts over at
        // verification.
        val dismiss = {
            viewModel.stateUiLocal.value = state.copy(associateState = state.associateState.copy(status = Status.INITIAL))
            otpValue.value = ""
        }
        ErrorDialog(
            title = state.associateState.error?.title.orEmpty(),
            message = state.associateState.error?.message.orEmpty(),
            buttonText = stringResource(R.string.try_again),
            onDismiss = dismiss,
        )
    }
    // A pending resend also shows the spinner, as do verification and association.
    if (state.requestState.status == Status.LOADING || state.verifyState.status == Status.LOADING ||
        state.associateState.status == Status.LOADING
    ) {
        LoadingScreen()
    }
}
