/*
 * Back handler that resets the view model's fill-document state and then calls the supplied
 * onBackPressed; classId decides whether the stored selected channel is overwritten first.
 */
package br.com.garrora.signup.implementation.recovery.ui.screens.recoveryChannels

import br.com.garrora.signup.implementation.recovery.ui.RecoveryViewModel

class RecoveryChannelsBackAction(
    private val viewModel: RecoveryViewModel,
    private val onBackPressed: () -> Unit,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            // Only classId 0 sets selectedRecoveryChannel to an empty string; any other value
            // skips that step.
            0 -> {
                viewModel.resetFillDocumentState()
                viewModel.recoverParameterDomain.selectedRecoveryChannel = ""
                onBackPressed()
            }
            else -> {
                viewModel.resetFillDocumentState()
                onBackPressed()
            }
        }
    }
}
