/*
 * Wraps a RecoveryViewModel and a variant fixed at construction as a no-argument callback. Each
 * invoke makes one viewModel call, chosen by that variant.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens

import br.com.garrora.signup.implementation.recovery.ui.RecoveryViewModel

internal class PasswordScreenCallback(
    private val viewModel: RecoveryViewModel,
    private val variant: Int
) : Function0<Unit> {

    override fun invoke() {
        // Any value outside 0..3, such as 4, calls passwordRecovery.
        when (variant) {
            0 -> viewModel.resetChangePasswordState()
            1 -> viewModel.resetFillDocumentState()
            2 -> viewModel.getAccountRecoveryChannels()
            3 -> viewModel.resetResendPinState()
            else -> viewModel.passwordRecovery()
        }
    }
}
