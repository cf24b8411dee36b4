/*
 * Suspend callback that dismisses the snackbar the scaffold is currently showing, and does nothing
 * when none is shown.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope

internal class ScaffoldLayoutSnackbarDismiss(
    val scaffoldState: ScaffoldState
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun `invoke`(scope: CoroutineScope) { scaffoldState.snackbarHostState.currentSnackbarData?.dismiss() }
}
