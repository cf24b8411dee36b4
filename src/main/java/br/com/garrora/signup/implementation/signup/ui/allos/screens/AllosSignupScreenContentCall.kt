/*
 * Hands every signup content argument unchanged to AllosSignupScreenContent and gives callers an
 * entry point with the same parameter list, without creating or reading any state of its own.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.screens

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import br.com.garrora.signup.implementation.signup.ui.SignUpPinCodeViewModel
import br.com.garrora.signup.implementation.signup.ui.SignUpViewModel
import br.com.garrora.signup.shared.signup.model.SignUpUser

import kotlinx.coroutines.CoroutineScope

@Composable
fun AllosSignupScreenContentCall(
    modifier: Modifier,
    startFromStep: Int,
    userForPinResend: SignUpUser?,
    scaffoldState: ScaffoldState,
    pinCodeViewModel: SignUpPinCodeViewModel,
    pagerState: PagerState,
    scope: CoroutineScope,
    viewModel: SignUpViewModel,
    onBackPressed: () -> Unit,
    navigateToSuccessScreen: () -> Unit
) {
    // Arguments are matched by name, so a reordering of the callee's parameters cannot swap the
    // two callbacks, onBackPressed and navigateToSuccessScreen, or the two view models. A renamed
    // parameter stops compilation instead.
    AllosSignupScreenContent(
        modifier = modifier,
        startFromStep = startFromStep,
        userForPinResend = userForPinResend,
        scaffoldState = scaffoldState,
        pinCodeViewModel = pinCodeViewModel,
        pagerState = pagerState,
        scope = scope,
        viewModel = viewModel,
        onBackPressed = onBackPressed,
        navigateToSuccessScreen = navigateToSuccessScreen
    )
}
