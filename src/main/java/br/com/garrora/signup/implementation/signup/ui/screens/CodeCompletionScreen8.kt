/*
 * Composable callback that renders the PIN-code screen. It reads the current user from its state
 * and hands it to ScaffoldLayout with an OTP length of six. It also passes the scope, scaffold,
 * OTP state, visibility flags, both PIN view states and the tracking view model. A back press only
 * raises the dialog flag instead of leaving directly.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import br.com.garrora.signup.implementation.signup.ui.SignUpPinCodeViewModel
import br.com.garrora.signup.implementation.tracking.SignUpTrackingViewModel
import br.com.garrora.signup.shared.signup.model.SignUpUser
import co.callarel.apolo.core.components.viewstate.ViewStates
import kotlinx.coroutines.CoroutineScope

internal class CodeCompletionScreen8(
    val scope: CoroutineScope,
    val scaffoldState: ScaffoldState,
    val otpValue: MutableState<String>,
    val viewModel: SignUpPinCodeViewModel,
    val showTimer: MutableState<Boolean>,
    val showBottomSheet: MutableState<Boolean>,
    val successRegistration: MutableState<Boolean>,
    val resendPinState: ViewStates,
    val checkRegisterPinState: ViewStates,
    val trackingViewModel: SignUpTrackingViewModel,
    val openDialogBackPressed: MutableState<Boolean>,
    val userState: MutableState<SignUpUser>
) : @Composable() () -> Unit {
    @Composable
    override operator fun invoke() {
        // Reading userState.value here subscribes this composition to it, so assigning a new user
        // recomposes the layout.
        val user = this.userState.value
        // Back press opens the confirmation dialog
        val onBackPressed = remember(openDialogBackPressed) { { openDialogBackPressed.value = true } }
        // The fixed length 6 agrees with the six-character checks in CodeCompletionScreen3 and
        // CodeCompletionScreen4.
        ScaffoldLayout(
            scope,
            scaffoldState,
            user,
            otpValue,
            6,
            showTimer,
            showBottomSheet,
            successRegistration,
            resendPinState,
            checkRegisterPinState,
            trackingViewModel,
            onBackPressed
        )
    }
}
