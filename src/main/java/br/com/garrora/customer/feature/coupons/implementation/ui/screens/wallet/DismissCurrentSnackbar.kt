/*
 * Dismisses the scaffold's current snackbar; nothing happens when no snackbar is shown.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.wallet

import androidx.compose.material.ScaffoldState

internal suspend fun dismissCurrentSnackbar(scaffoldState: ScaffoldState) {
    scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
}
