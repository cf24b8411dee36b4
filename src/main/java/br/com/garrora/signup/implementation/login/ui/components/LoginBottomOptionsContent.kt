/*
 * Wraps a call to the LoginBottomOptions composable in a class. The constructor captures every
 * argument, and the composable invoke operator forwards all of them unchanged. This lets an
 * instance be built outside composition and then called like a function inside it.
 */
package br.com.garrora.signup.implementation.login.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import br.com.garrora.signup.implementation.login.ui.SocialLoginOption

internal class LoginBottomOptionsContent(
    private val modifier: Modifier,
    private val buttonLoading: MutableState<Boolean>,
    private val isKeyboardOpen: Boolean,
    private val clickButton: () -> Unit,
    private val signUp: () -> Unit,
    private val socialLoginOptions: List<SocialLoginOption>,
    private val onLoginOptionClick: (SocialLoginOption) -> Unit,
    private val hasSocialLoginMethodsEnabled: Boolean
) {

    @Composable
    operator fun invoke() {
        LoginBottomOptions(
            modifier = modifier,
            buttonLoading = buttonLoading,
            isKeyboardOpen = isKeyboardOpen,
            clickButton = clickButton,
            signUp = signUp,
            socialLoginOptions = socialLoginOptions,
            onLoginOptionClick = onLoginOptionClick,
            hasSocialLoginMethodsEnabled = hasSocialLoginMethodsEnabled
        )
    }
}
