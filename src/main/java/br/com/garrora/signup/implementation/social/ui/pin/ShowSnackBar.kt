/*
 * Shows a message in the scaffold's snackbar with no action and a long duration, suspending until
 * it is dismissed or times out.
 */
package br.com.garrora.signup.implementation.social.ui.pin

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration

private suspend fun showSnackBar(
    scaffoldState: ScaffoldState,
    message: String
) {
    scaffoldState.snackbarHostState.showSnackbar(
        message = message,
        actionLabel = null,
        duration = SnackbarDuration.Long,
    )
}
