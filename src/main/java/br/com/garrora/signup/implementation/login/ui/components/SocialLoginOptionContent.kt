/*
 * Renders one social login option in one of two ways, chosen by hasIcon, with the same click
 * callback in both cases.
 */
package br.com.garrora.signup.implementation.login.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import br.com.garrora.signup.implementation.login.ui.SocialLoginOption
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.components.buttons.MallIconButton

internal class SocialLoginOptionContent(
    private val loginOption: SocialLoginOption,
    private val onClick: () -> Unit,
    private val hasIcon: Boolean
) {

    @Composable
    operator fun invoke() {
        if (hasIcon) {
            // Passes the whole option to the SocialLoginOption composable.
            SocialLoginOption(loginOption, onClick)
        } else {
            // Otherwise shows only the option's icon as a button, sized with the theme's 56dp
            // dimension.
            MallIconButton(
                image = loginOption.icon,
                buttonSize = Dimensions.dimen_56dp,
                tintColor = Color.Unspecified,
                onClick = onClick
            )
        }
    }
}
