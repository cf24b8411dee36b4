/*
 * Callback that launches the register activity-result launcher with the stored request code and
 * returns the result of that launch.
 */
package br.com.garrora.customer.designsystem.core.general

import co.callarel.customer.signup.widget.implementation.navigation.ResultActivityHelperImpl
import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper

class LoginDialogRegisterLauncher(
    private val helper: ResultActivityHelper,
    private val requestCode: Int,
) : () -> Unit? {
    // Returns null when no register launcher is available.
    override fun invoke(): Unit? {
        // helper must be a ResultActivityHelperImpl; any other implementation makes the cast throw
        // ClassCastException instead of returning null.
        return (helper as ResultActivityHelperImpl).resultLauncherRegister?.launch(
            requestCode
        )
    }
}
