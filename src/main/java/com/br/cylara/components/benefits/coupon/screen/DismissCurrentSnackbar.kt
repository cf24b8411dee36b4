/*
 * Dismisses whichever snackbar is showing in the scaffold, and does nothing when none is shown.
 */
package com.br.cylara.components.benefits.coupon.screen

import androidx.compose.material.ScaffoldState

suspend fun dismissCurrentSnackbar(scaffoldState: ScaffoldState) {
    scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
}
