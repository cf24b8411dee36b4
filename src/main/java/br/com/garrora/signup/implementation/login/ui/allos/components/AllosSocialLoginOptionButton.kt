/*
 * Wraps one social login option as a callable composable that renders the option's icon inside a
 * clickable icon button.
 */
package br.com.garrora.signup.implementation.login.ui.allos.components

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import br.com.garrora.signup.implementation.login.ui.AllosSocialLoginOption

internal class AllosSocialLoginOptionButton(
    private val option: AllosSocialLoginOption,
    private val onClick: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Clicks go straight to the supplied callback, and the button keeps no state of its own.
        IconButton(
            onClick = onClick
        ) {
            LoginOptionIcon(option)
        }
    }
}
