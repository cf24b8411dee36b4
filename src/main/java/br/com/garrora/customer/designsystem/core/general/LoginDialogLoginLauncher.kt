/*
 * Callback that starts the login activity-result launcher with the stored request code, and does
 * nothing when that launcher is null.
 */
package br.com.garrora.customer.designsystem.core.general

import co.callarel.customer.signup.widget.implementation.navigation.ResultActivityHelperImpl
import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper

class LoginDialogLoginLauncher(
    private val helper: ResultActivityHelper,
    private val requestCode: Int,
) : () -> Unit {
    /**
     * helper must be a ResultActivityHelperImpl; any other implementation makes this cast throw
     * ClassCastException.
     */
    override fun invoke() {
        (helper as ResultActivityHelperImpl).resultLauncherLogin?.launch(
            requestCode
        )
    }
}
