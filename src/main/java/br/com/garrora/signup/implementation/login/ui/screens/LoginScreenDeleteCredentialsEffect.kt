/*
 * Keeps the delete-credentials dialog open exactly while the delete-credentials status is SUCCESS.
 * Each run sets the dialog flag to false for every other status.
 */
package br.com.garrora.signup.implementation.login.ui.screens

import androidx.compose.runtime.MutableState
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

internal class LoginScreenDeleteCredentialsEffect(
    private val openDialogDeleteCredentials: MutableState<Boolean>,
    private val deleteCredentialsState: ViewStates,
) {
    fun run() {
        openDialogDeleteCredentials.value = deleteCredentialsState.status == Status.SUCCESS
    }
}
