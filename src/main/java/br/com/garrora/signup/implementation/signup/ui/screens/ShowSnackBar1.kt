/*
 * Suspend callback that shows the given message in the scaffold's snackbar host for a long
 * duration, with no action label.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import kotlinx.coroutines.CoroutineScope

internal class ShowSnackBar1(
    val scaffoldState: ScaffoldState,
    val message: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun `invoke`(scope: CoroutineScope) {
        // showSnackbar suspends until the snackbar is dismissed or times out, so the coroutine
        // running this stays busy for that whole time.
        scaffoldState.snackbarHostState.showSnackbar(
            this.message,
            null,
            SnackbarDuration.Long
        )
    }
}
