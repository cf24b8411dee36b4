/*
 * Records a call-to-action click through the tracking view model and then calls
 * openRecoveryActivity, choosing the event labels and the argument from classId.
 */
package br.com.garrora.signup.implementation.login.ui.screens

import br.com.garrora.signup.implementation.tracking.SignUpTrackingViewModel

internal class LoginScreenTrackingClick(
    private val trackingViewModel: SignUpTrackingViewModel,
    private val openRecoveryActivity: (Any?) -> Unit,
    private val classId: Int,
) :
    () -> Unit {
    override fun invoke() {
        with(trackingViewModel) {
            when (classId) {
                // Depending on the branch, the callback receives the Int 3, the Int 0 or the
                // Boolean true, so it must accept any of these as Any?.
                0, 1 -> {
                    tracking.clickCTA("esqueci-minha-senha", "login")
                    openRecoveryActivity(3)
                }

                2, 3 -> {
                    tracking.clickCTA("cadastre-se", "login")
                    openRecoveryActivity(0)
                }

                else -> {
                    tracking.clickCTA("reenviar-codigo", "preencher-pin")
                    openRecoveryActivity(true)
                }
            }
        }
    }
}
