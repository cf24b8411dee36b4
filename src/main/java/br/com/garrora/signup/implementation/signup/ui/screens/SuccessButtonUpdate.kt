/*
 * Captures a modifier, the shared button state and a click action so SuccessButton can be called
 * again with the same arguments.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

// Re-runs the success button composable on recomposition.
internal class SuccessButtonUpdate(
    private val modifier: Modifier,
    private val buttonLoading: MutableState<Any>,
    private val buttonAction: () -> Unit
) {
    @Composable
    fun invoke() {
        SuccessButton(buttonLoading, modifier, buttonAction)
    }
}
