/*
 * Turns a failed sign-in into the matching next step: a social sign-up, the terms screen, the
 * PIN-code screen or an error dialog. It does nothing unless the sign-in status is ERROR. The
 * branch is chosen from the error code together with the view model's current login mode.
 */
package br.com.garrora.signup.implementation.login.ui.screens

import androidx.compose.runtime.MutableState
import br.com.garrora.signup.implementation.login.ui.LoginMode
import br.com.garrora.signup.implementation.login.ui.LoginViewModel
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

internal class LoginScreenErrorEffect(
    private val signInState: ViewStates,
    private val viewModel: LoginViewModel,
    private val openSignupScreenForSocial: (Any?) -> Unit,
    private val openDialog: MutableState<Boolean>,
    private val openSignUpPinCodeActivity: (Any?) -> Unit,
    private val openTermsOfUse: () -> Unit,
) {

    fun run() = with(signInState) {
        if (status == Status.ERROR) {
            val errorCode = error?.code
            // A 404 outside social mode fails this check and falls through to the when below,
            // where it opens the error dialog.
            if (errorCode != null && errorCode == 404 && viewModel.loginMode.value is LoginMode.Social) {
                // Unknown social account: continue to sign-up with the social data
                val info = (viewModel.loginMode.value as? LoginMode.Social)?.info
                // Without social info no navigation happens, but the sign-in state is still reset.
                if (info != null) {
                    openSignupScreenForSocial(info)
                }
                viewModel.resetSignInState()
            } else {
                when (errorCode) {
                    428 -> {
                        openDialog.value = false
                        viewModel.resetSignInState()
                        openTermsOfUse()
                    }

                    412 -> {
                        openDialog.value = false
                        viewModel.resetSignInState()
                        openSignUpPinCodeActivity(2)
                    }

                    else -> {
                        // Unlike the other branches, this path leaves the sign-in state as it is
                        // and only opens the dialog.
                        openDialog.value = true
                    }
                }
            }
        }
    }
}
