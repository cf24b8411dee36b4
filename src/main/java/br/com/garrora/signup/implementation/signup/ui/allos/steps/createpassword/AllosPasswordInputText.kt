/*
 * Lays out a labelled password input as a column: title, a secure text field sized and bordered
 * from the error, enabled and focus inputs, then an optional error caption. The caller owns the
 * text state and both flags. This function reads isVisible to choose the masking mode and hasFocus
 * for the border. It hands the same objects to the decorator, which toggles isVisible and uses
 * hasFocus to decide on the placeholder.
 */
package br.com.garrora.signup.implementation.signup.ui.allos.steps.createpassword

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicSecureTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.TextObfuscationMode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import co.callarel.apolo.core.components.inputtext.applyTextColor
import co.callarel.apolo.core.components.inputtext.borderInputStyle
import co.callarel.apolo.core.components.texts.BodySmallBold
import co.callarel.apolo.core.components.texts.CaptionXSmall
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun AllosInputCreatePasswordText(
    modifier: Modifier,
    title: String,
    error: Boolean,
    enabled: Boolean,
    isVisible: MutableState<Boolean>,
    hasFocus: MutableState<Boolean>,
    state: TextFieldState,
    errorText: String,
    placeholder: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The same 2xs value is used below the title and in the spacer under the field, so both
        // gaps match.
        val padding = AllosDimensions.Padding.padding2xs
        BodySmallBold(
            text = title,
            modifier = Modifier.padding(bottom = padding),
            color = AllosTheme.colors.ambientGrayscale70
        )

        // Styling
        val baseStyle = AllosTheme.typography.inputFieldMedium
        val colors = AllosTheme.colors
        // The text colour depends on both the error and enabled flags, and the border below takes
        // the same flags plus focus.
        val inputTextColor = applyTextColor(error, colors, enabled)
        // merge keeps the theme's input style and overrides only the colour and font padding.
        // Turning off font padding removes extra platform space inside the fixed field height.
        val finalTextStyle = baseStyle.merge(
            color = inputTextColor,
            platformStyle = PlatformTextStyle(
                includeFontPadding = false
            )
        )

        // A disabled field gets a grey background instead of the light base colour.
        val backgroundColor = if (enabled) {
            AllosTheme.colors.ambientBaseLight
        } else {
            AllosTheme.colors.ambientGrayscale10
        }

        // The masking mode is recomputed on each recomposition, so a toggle in the decorator
        // switches between Hidden and Visible. The decorator gets a bare Modifier, so the size,
        // background and border here apply only to the outer field.
        BasicSecureTextField(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .height(AllosDimensions.InputFieldHeight.medium)
                .background(backgroundColor, shape = RectangleShape)
                .borderInputStyle(error, enabled, hasFocus.value),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            textObfuscationMode = if (isVisible.value) TextObfuscationMode.Visible else TextObfuscationMode.Hidden,
            enabled = enabled,
            textStyle = finalTextStyle,
            decorator = AllosPasswordInputDecorator(
                Modifier,
                isVisible,
                state,
                hasFocus,
                placeholder = placeholder
            )
        )

        // The spacer is added even without an error, so the field always has the same gap below
        // it.
        Spacer(Modifier.height(padding))

        // The caption appears only while error is true, and errorText is ignored otherwise.
        if (error) {
            CaptionXSmall(
                text = errorText,
                color = AllosTheme.colors.feedbackErrorDefault
            )
        }
    }
}
