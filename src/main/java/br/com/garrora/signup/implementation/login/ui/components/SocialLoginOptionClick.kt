/*
 * Binds one social login option to a shared handler, giving a no-argument callback that passes
 * that option when called.
 */
package br.com.garrora.signup.implementation.login.ui.components

import br.com.garrora.signup.implementation.login.ui.SocialLoginOption

private class SocialLoginOptionClick(
    private val onLoginOptionClick: (SocialLoginOption) -> Unit,
    private val option: SocialLoginOption
) : () -> Unit {
    override fun invoke() {
        onLoginOptionClick(option)
    }
}
