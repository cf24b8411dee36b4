/*
 * Observes lifecycle events and empties the password field's text whenever ON_STOP arrives,
 * ignoring all other events.
 */
package br.com.garrora.signup.implementation.login.ui.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import co.callarel.apolo.core.components.inputtext.PasswordTextFieldState

class LoginPasswordClearObserver(
    private val passwordState: PasswordTextFieldState,
) : LifecycleEventObserver {
    /**
     * The source owner is unused; each ON_STOP clears again.
     */
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // ao sair da tela limpa os dados do component
        if (event == Lifecycle.Event.ON_STOP) passwordState.updateText("")
    }
}
