/*
 * Composable callback that holds every value ScaffoldLayout needs and passes them through
 * unchanged, so the layout can be handed around as a no-argument composable. Unlike
 * CodeCompletionScreen8, it takes the user as a plain value and gets the OTP length and back
 * handler from its caller.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import br.com.garrora.signup.implementation.tracking.SignUpTrackingViewModel
import br.com.garrora.signup.shared.signup.model.SignUpUser
import co.callarel.apolo.core.components.viewstate.ViewStates
import kotlinx.coroutines.CoroutineScope

internal class ScaffoldLayout4(
    val scope: CoroutineScope,
    val scaffoldState: ScaffoldState,
    val userState: SignUpUser,
    val otpValue: MutableState<String>,
    val otpCount: Int,
    val showTimer: MutableState<Boolean>,
    val showBottomSheet: MutableState<Boolean>,
    val successRegistration: MutableState<Boolean>,
    val resendPinState: ViewStates,
    val checkRegisterPinState: ViewStates,
    val trackingViewModel: SignUpTrackingViewModel,
    val onBackPressed: () -> Unit
) : @Composable() () -> Unit {
    @Composable
    override operator fun invoke() {
        // Arguments are positional, so their order must match ScaffoldLayout's parameter list; it
        // agrees with the call in CodeCompletionScreen8.
        ScaffoldLayout(
            scope,
            scaffoldState,
            userState,
            otpValue,
            otpCount,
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
