/*
 * Shows a long-duration snackbar with a message and an action label; it suspends until the
 * snackbar goes away, so callers launch it.
 */
package com.br.cylara.components.benefits.coupon.screen

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration

suspend fun showSnackbarMessage(
    scaffoldState: ScaffoldState,
    snackMsg: String,
    snackActionLabel: String
) {
    scaffoldState.snackbarHostState.showSnackbar(
        snackMsg,
        snackActionLabel,
        SnackbarDuration.Long
    )
}
