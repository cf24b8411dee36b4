/*
 * Chooses which callback the error dialog's action runs, based on the error code.
 */
package br.com.garrora.signup.implementation.login.ui.screens

import co.callarel.apolo.core.components.viewstate.ErrorMessage

internal class ShowErrorDialogAction(
    private val error: ErrorMessage?,
    private val openContactUs: () -> Unit,
    private val onDismiss: () -> Unit,
    private val classId: Int,
) : () -> Unit {
    /**
     * A null error, or any code other than 405 or 418 (for example 404), calls onDismiss.
     */
    override fun invoke() {
        // Error codes 405 and 418 send the user to the contact screen
        val code = error?.code
        if (code == 405 || code == 418) {
            openContactUs()
        } else {
            onDismiss()
        }
    }
}
