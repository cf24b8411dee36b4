/*
 * Routes a failed sign-in by error code: 404 in social login opens social signup with the user's
 * info, 412 opens the PIN-code step with 2, 428 opens the terms of use, and any other error shows
 * the dialog; other statuses do nothing.
 */
package br.com.garrora.signup.implementation.login.ui.allos.screens

import androidx.compose.runtime.MutableState
import br.com.garrora.signup.implementation.login.ui.LoginMode
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates
import br.com.garrora.signup.shared.social.model.UserInfo

internal fun allosLoginSignInErrorEffect(
    signInState: ViewStates,
    viewModel: LoginViewModel,
    openSignupScreenForSocial: (UserInfo) -> Unit,
    openDialog: MutableState<Boolean>,
    openSignUpPinCodeActivity: (Int) -> Unit,
    openTermsOfUse: () -> Unit
) {
    if (signInState.status == Status.ERROR) {
        // A 404 outside social mode falls through to the later checks and ends at the dialog.
        if (signInState.error?.code == 404 &&
            viewModel.loginMode.value is LoginMode.Social
        ) {
            (viewModel.loginMode.value as? LoginMode.Social)
                ?.info
                ?.also(openSignupScreenForSocial)
            viewModel.resetSignInState()
        } else if (signInState.error?.code == 412) {
            openDialog.value = false
            viewModel.resetSignInState()
            openSignUpPinCodeActivity(2)
        } else if (signInState.error?.code == 428) {
            openDialog.value = false
            viewModel.resetSignInState()
            openTermsOfUse()
        } else {
            // Only this branch keeps the error state instead of resetting it.
            openDialog.value = true
        }
    }
}
