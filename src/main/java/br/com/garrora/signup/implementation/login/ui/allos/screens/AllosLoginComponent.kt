/*
 * Draws the login form as one column: a top bar with a tinted info icon, the dark logo, an email
 * field, a password field and a right-aligned forgot-password link. The field states are hoisted,
 * so the caller owns and reads the typed text. This composable only renders the fields and passes
 * link taps on to openRecoveryPassword.
 */
package br.com.garrora.signup.implementation.login.ui.allos.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.components.inputtext.PasswordTextFieldState
import co.callarel.apolo.core.components.inputtext.TextFieldState
import co.callarel.apolo.core.components.texts.LinkSmallBold
import co.callarel.apolo.core.theme.AllosDimensions.Padding
import co.callarel.apolo.core.theme.AllosDimensions.Spacing
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * It keeps no state of its own apart from the remembered interaction source and click lambda, so
 * each recomposition shows whatever the caller's state objects hold.
 */
@Composable
internal fun AllosLoginComponent(
    modifier: Modifier,
    emailState: TextFieldState,
    passwordState: PasswordTextFieldState,
    openRecoveryPassword: () -> Unit,
) {
    // The background is applied before the horizontal padding, so the fill also covers the padded
    // edges; swapping the two would leave unfilled strips at both sides.
    Column(
        modifier = modifier
            .background(LocalAllosColors.current.ambientDeepLight, RectangleShape)
            .padding(horizontal = Padding.paddingSm),
    ) {
        // A fixed 64dp bar with end arrangement puts the info icon at the right edge, centred
        // vertically.
        Row(
            modifier = Modifier.fillMaxWidth().height(64.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // SrcIn tinting keeps the icon's alpha shape and paints it in the grayscale colour;
            // with a null contentDescription and no click handler it is decorative only.
            Image(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier.padding(Padding.paddingXs),
                colorFilter = ColorFilter.tint(
                    color = LocalAllosColors.current.ambientGrayscale80,
                    blendMode = BlendMode.SrcIn,
                ),
            )
        }
        Image(
            painter = painterResource(R.drawable.ic_logo_dark),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().padding(top = Padding.padding2xs).height(86.dp),
        )
        Spacer(Modifier.height(Spacing.spacingXl))
        // ImeAction.Next here and Done on the password field choose the action key the keyboard
        // shows for each field.
        AllosSignUpInputText(
            label = stringResource(R.string.e_mail),
            placeholder = stringResource(R.string.input_your_email),
            state = emailState,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next,
            ),
        )
        Spacer(Modifier.height(Spacing.spacingLg))
        AllosLoginInputPassword(
            label = stringResource(R.string.password),
            placeholder = stringResource(R.string.input_your_password),
            state = passwordState,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done,
            ),
        )
        Spacer(Modifier.height(Spacing.spacing3xs))
        LinkSmallBold(
            text = AnnotatedString(stringResource(R.string.msg_forgot_password)),
            modifier = Modifier
                .align(Alignment.End)
                .padding(Padding.padding3xs)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                    onClick = remember(openRecoveryPassword) { { openRecoveryPassword() } },
                ),
            color = LocalAllosColors.current.functionPrimaryAction,
        )
    }
}
