/*
 * Stores a modifier, the list of social login options and a click handler when constructed. When
 * invoked inside composition, it renders them by passing all three unchanged to the
 * SocialLoginOptions composable.
 */
package br.com.garrora.signup.implementation.login.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.garrora.signup.implementation.login.ui.SocialLoginOption

internal class SocialLoginOptionsBlock(
    private val modifier: Modifier,
    private val socialLoginOptions: List<SocialLoginOption>,
    private val onLoginOptionClick: (SocialLoginOption) -> Unit
) {
    @Composable
    operator fun invoke() {
        SocialLoginOptions(
            modifier = modifier,
            socialLoginOptions = socialLoginOptions,
            onLoginOptionClick = onLoginOptionClick
        )
    }
}
