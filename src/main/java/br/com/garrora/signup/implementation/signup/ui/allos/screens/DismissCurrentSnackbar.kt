/*
 * Dismisses the scaffold's visible snackbar and does nothing when none is shown.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.screens

import androidx.compose.material.ScaffoldState

suspend fun dismissCurrentSnackbar(scaffoldState: ScaffoldState) {
	scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
}
