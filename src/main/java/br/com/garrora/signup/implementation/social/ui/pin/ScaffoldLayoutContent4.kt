/*
 * Exposes the PIN screen's scaffold layout as a public composable that hands every argument
 * unchanged to ScaffoldLayout.
 */
package br.com.garrora.signup.implementation.social.ui.pin

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import br.com.garrora.customer.designsystem.viewstate.ViewStates
import br.com.garrora.signup.shared.social.model.UserInfo
import kotlinx.coroutines.CoroutineScope

@Composable
fun ScaffoldLayoutContent(
    coroutineScope: CoroutineScope,
    scaffoldState: ScaffoldState,
    userState: UserInfo,
    otpValue: MutableState<String>,
    otpCount: Int,
    showTimer: MutableState<Boolean>,
    showBottomSheet: MutableState<Boolean>,
    successRegistration: MutableState<Boolean>,
    requestPinCodeState: ViewStates<Unit>,
    verifyPinCodeState: ViewStates<Unit>,
    onBackPressed: () -> Unit
) {
    // The arguments are positional, so parameter order here and in ScaffoldLayout must change
    // together. Otherwise same-typed values, such as the three MutableState<Boolean> flags, could
    // swap without a compile error.
    ScaffoldLayout(
        coroutineScope,
        scaffoldState,
        userState,
        otpValue,
        otpCount,
        showTimer,
        showBottomSheet,
        successRegistration,
        requestPinCodeState,
        verifyPinCodeState,
        onBackPressed
    )
}
