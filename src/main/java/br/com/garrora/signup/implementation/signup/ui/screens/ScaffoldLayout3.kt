/*
 * Composable scaffold body for sign-up step four. Inside a padded box it stacks the code-entry
 * content above the step indicator. It overlays a loading screen while either the resend or the
 * check-register PIN request is loading. It also registers a ResumedEffect whose callback is built
 * from the tracking view model. The OTP text, timer, success and bottom-sheet flags are shared
 * mutable states passed straight through, so the content and the step indicator observe the same
 * successRegistration value.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import br.com.garrora.components.ResumedEffect
import br.com.garrora.signup.implementation.login.ui.screens.LoginScreen71
import br.com.garrora.signup.implementation.signup.ui.components.SignUpStep
import br.com.garrora.signup.implementation.social.ui.SocialNavHost3222
import br.com.garrora.signup.implementation.tracking.SignUpTrackingViewModel
import br.com.garrora.signup.shared.signup.model.SignUpUser
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

internal class ScaffoldLayout3(
    val trackingViewModel: SignUpTrackingViewModel,
    val resendPinState: ViewStates,
    val checkRegisterPinState: ViewStates,
    val userState: SignUpUser,
    val otpValue: MutableState<String>,
    val otpCount: Int,
    val showTimer: MutableState<Boolean>,
    val successRegistration: MutableState<Boolean>,
    val showBottomSheet: MutableState<Boolean>
) : @Composable() (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(it: PaddingValues) {
        ResumedEffect(null, LoginScreen71(this.trackingViewModel, 10))
        val padding = it
        // The scaffold's inner padding is applied to the whole box, so the loading overlay is
        // inset the same way as the column.
        Box(
            modifier = Modifier.padding(paddingValues = padding),
            propagateMinConstraints = false,
            contentAlignment = Alignment.TopStart
        ) {
            Column(Modifier, Arrangement.Top, Alignment.Start) {
                // fillMaxSize with weight(1F) lets the content take all height left after the
                // bottom step indicator is measured, keeping the indicator at the bottom.
                val modifier = Modifier.Companion.fillMaxSize().weight(1F)
                // A missing sendBy yields an empty label rather than null.
                val label = (this@ScaffoldLayout3.userState.sendBy?.description ?: "")
                val onNavigate = SocialNavHost3222(trackingViewModel, 8, showBottomSheet)
                CodeCompletionContent(
                    modifier,
                    label,
                    otpValue,
                    otpCount,
                    showTimer,
                    successRegistration,
                    onNavigate
                )
                // The step indicator is fixed to STEP_04 and reads the same successRegistration
                // state that the content receives.
                SignUpBottomStep(
                    modifier = Modifier.Companion.navigationBarsPadding(),
                    step = SignUpStep.STEP_04,
                    actionSucced = successRegistration
                )
            }
            // Drawn last inside the Box, the overlay sits above the column; either request alone
            // being LOADING is enough, e.g. a resend in flight while the check is idle.
            if ((resendPinState.status == Status.LOADING || checkRegisterPinState.status == Status.LOADING)) {
                MallLoadingScreen()
            }
        }
    }
}
