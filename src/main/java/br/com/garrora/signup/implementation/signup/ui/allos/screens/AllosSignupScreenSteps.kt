/*
 * Three composable wrappers forward their arguments unchanged to AllosSignupScreen,
 * CodeCompletionContent and PinCodeCompletionContent. The two completion wrappers take the same
 * inputs, except that one tracking map may be null. The state holders are passed as the same
 * objects, so anything a callee writes into them is seen by whoever owns them.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import br.com.garrora.signup.implementation.signup.ui.SignUpPinCodeViewModel
import br.com.garrora.signup.implementation.signup.ui.SignUpViewModel
import br.com.garrora.signup.implementation.tracking.SignUpTrackingViewModel
import br.com.garrora.signup.shared.signup.model.SignUpUser

@Composable
fun AllosSignupScreenSteps(
    viewModel: SignUpViewModel,
    pinCodeViewModel: SignUpPinCodeViewModel,
    trackingViewModel: SignUpTrackingViewModel,
    startFromStep: Int,
    userForPinResend: SignUpUser?,
    onBackPressed: () -> Unit,
    navigateToSuccessScreen: () -> Unit
) {
    // Unlike the content call, this gets no modifier, pager, scaffold or scope. It passes only the
    // view models, start step, user and the two callbacks, all by name.
    AllosSignupScreen(
        viewModel = viewModel,
        pinCodeViewModel = pinCodeViewModel,
        trackingViewModel = trackingViewModel,
        startFromStep = startFromStep,
        userForPinResend = userForPinResend,
        onBackPressed = onBackPressed,
        navigateToSuccessScreen = navigateToSuccessScreen
    )
}

@Composable
fun CodeCompletionContentCall(
    modifier: Modifier,
    pinCode: String,
    trackingState: MutableState<HashMap<String, Any>>,
    startFromStep: Int,
    userState: MutableState<SignUpUser?>,
    navigateState: MutableState<String?>,
    onBackPressed: () -> Unit
) {
    // Arguments go by position here, so their order must follow CodeCompletionContent's parameter
    // order.
    CodeCompletionContent(
        modifier,
        pinCode,
        trackingState,
        startFromStep,
        userState,
        navigateState,
        onBackPressed
    )
}

@Composable
fun PinCodeCompletionContentCall(
    modifier: Modifier,
    pinCode: String,
    trackingState: MutableState<HashMap<String, Any>?>,
    startFromStep: Int,
    userState: MutableState<SignUpUser?>,
    navigateState: MutableState<String?>,
    onBackPressed: () -> Unit
) {
    // This is the same positional hand-off as CodeCompletionContentCall, but trackingState may
    // hold null instead of a map.
    PinCodeCompletionContent(
        modifier,
        pinCode,
        trackingState,
        startFromStep,
        userState,
        navigateState,
        onBackPressed
    )
}
