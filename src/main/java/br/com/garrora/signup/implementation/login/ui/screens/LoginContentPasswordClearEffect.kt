/*
 * Serves as the body of a Compose DisposableEffect: each run attaches a new
 * LoginPasswordClearObserver to the owner's lifecycle, and the returned dispose block detaches it,
 * tying password clearing to the composition's lifetime.
 */
package br.com.garrora.signup.implementation.login.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import co.callarel.apolo.core.components.inputtext.PasswordTextFieldState

/**
 * Registra um observer que limpa o componente passwordState quando o ciclo de vida chega em ON_STOP
 */
class LoginContentPasswordClearEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val passwordState: PasswordTextFieldState,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(
        disposableEffectScope: DisposableEffectScope,
    ): DisposableEffectResult {
        val observer = LoginPasswordClearObserver(passwordState)
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the exact instance added above keeps repeated runs from stacking observers that
        // would go on clearing the field after the effect ends.
        return disposableEffectScope.onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
