/*
 * Keeps the delete-credentials dialog flag equal to whether the delete request succeeded, so any
 * other status, including loading or error, closes it.
 */
package br.com.garrora.signup.implementation.login.ui.allos.screens

import androidx.compose.runtime.MutableState
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

internal fun allosLoginDeleteCredentialsEffect(
    openDialogDeleteCredentials: MutableState<Boolean>,
    deleteCredentialsState: ViewStates
) {
    openDialogDeleteCredentials.value = deleteCredentialsState.status == Status.SUCCESS
}
