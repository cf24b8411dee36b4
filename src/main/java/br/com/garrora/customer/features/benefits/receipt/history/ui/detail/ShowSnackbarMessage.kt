/*
 * Suspends while a short snackbar with the given message is shown on the scaffold, so callers must
 * launch it from a coroutine scope.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.detail

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration

internal suspend fun showSnackbarMessage(
    scaffoldState: ScaffoldState,
    snackMsg: String
) {
    scaffoldState.snackbarHostState.showSnackbar(
        message = snackMsg,
        duration = SnackbarDuration.Short
    )
}
