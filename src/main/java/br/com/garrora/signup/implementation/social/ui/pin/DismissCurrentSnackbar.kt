/*
 * Dismisses the snackbar the scaffold's host is currently showing, and does nothing when none is
 * shown.
 */
package br.com.garrora.signup.implementation.social.ui.pin

import androidx.compose.material.ScaffoldState

private suspend fun dismissCurrentSnackbar(
    scaffoldState: ScaffoldState
) {
    scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
}
