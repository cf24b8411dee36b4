/*
 * Builds the signup bottom sheet through AllosBottomSheet, always asking for its initial sheet and
 * asking for the final sheet only while pinBottomsheetState holds true. The flag is read during
 * composition, so flipping it recomposes this function and passes the new value on. All three
 * sheet contents are rebuilt on each recomposition from the same viewModel and pinCodeViewModel
 * instances.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp

import br.com.garrora.signup.implementation.signup.ui.SignUpPinCodeViewModel
import br.com.garrora.signup.implementation.signup.ui.SignUpViewModel
import br.com.garrora.signup.implementation.tracking.SignUpTrackingViewModel
import br.com.garrora.signup.shared.signup.model.SignUpUser

import co.callarel.apolo.core.components.bottomsheet.AllosBottomSheet

import kotlinx.coroutines.CoroutineScope

@Composable
fun AllosSignupPinSheet(
    pinBottomsheetState: MutableState<Boolean>,
    viewModel: SignUpViewModel,
    pinCodeViewModel: SignUpPinCodeViewModel,
    userForPinResend: SignUpUser?,
    trackingViewModel: SignUpTrackingViewModel,
    scaffoldState: ScaffoldState,
    keyboardController: SoftwareKeyboardController?,
    scope: CoroutineScope,
    pagerState: PagerState,
    onBackPressed: () -> Unit,
    startFromStep: Int,
    navigateToSuccessScreen: () -> Unit
) {
    // The final content is the only part that receives trackingViewModel. Scaffold, keyboard,
    // scope, pager, start step and the navigation callbacks go only to the top content, and
    // userForPinResend goes to both. A zero bottom padding adds no space.
    AllosBottomSheet(
        modifier = Modifier.padding(bottom = 0.dp),
        shouldShowFinalSheet = pinBottomsheetState.value,
        shouldShowInitialSheet = true,
        initialContent = sendCodeScreenAction(viewModel),
        finalContent = navHostContent(viewModel, pinCodeViewModel, userForPinResend, trackingViewModel),
        topContent = benefitDetailsContent(
            scaffoldState = scaffoldState,
            keyboardController = keyboardController,
            scope = scope,
            pagerState = pagerState,
            onBackPressed = onBackPressed,
            startFromStep = startFromStep,
            userForPinResend = userForPinResend,
            pinCodeViewModel = pinCodeViewModel,
            viewModel = viewModel,
            navigateToSuccessScreen = navigateToSuccessScreen
        )
    )
}
