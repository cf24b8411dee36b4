/*
 * Dismisses the snackbar currently shown, and does nothing when none is visible.
 */
package com.br.cylara.components.benefits.coupon.screen

import androidx.compose.material.ScaffoldState

internal suspend fun dismissSnackbarEffect(
    scaffoldState: ScaffoldState,
) {
    scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
}
