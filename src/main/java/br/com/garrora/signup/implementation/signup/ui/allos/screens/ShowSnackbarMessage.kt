/*
 * Shows message in a long-duration snackbar, suspending until the snackbar is dismissed or its
 * time runs out.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.screens

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration

suspend fun showSnackbarMessage(scaffoldState: ScaffoldState, message: String) {
	scaffoldState.snackbarHostState.showSnackbar(
		message = message,
		duration = SnackbarDuration.Long
	)
}
