/*
 * Wraps a call to AllosPinErrorDialog in an object that captures its arguments at construction, so
 * the dialog can be handed around and drawn later by invoking the instance from composable code.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import co.callarel.apolo.core.components.viewstate.ErrorMessage

/**
 * The openDialog reference is passed straight through, so the caller and the dialog share one
 * state object.
 */
internal class AllosPinErrorDialogLambda(
    private val modifier: Modifier,
    private val error: ErrorMessage,
    private val onAction: () -> Unit,
    private val openDialog: MutableState<Boolean>,
    private val icon: Int,
    private val iconColor: Color
) {
    // Recomposes the dialog with the captured arguments
    @Composable
    operator fun invoke() {
        AllosPinErrorDialog(
            modifier = modifier,
            error = error,
            onAction = onAction,
            openDialog = openDialog,
            icon = icon,
            iconColor = iconColor
        )
    }
}
