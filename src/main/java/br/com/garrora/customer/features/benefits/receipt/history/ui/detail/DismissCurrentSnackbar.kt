/*
 * Dismisses the snackbar the scaffold is currently showing, and does nothing when none is visible.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.detail

import androidx.compose.material.ScaffoldState

internal fun dismissCurrentSnackbar(scaffoldState: ScaffoldState) {
    scaffoldState.snackbarHostState.currentSnackbarData
        ?.dismiss()
}
