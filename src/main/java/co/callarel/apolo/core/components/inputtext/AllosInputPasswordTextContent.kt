/*
 * Renders a labelled password input: a bold label over a fixed-height BasicTextField whose
 * colours, background and border come from the shared showError, enabled and hasFocus states. The
 * caller owns those MutableState holders. This code reads showError for styling and writes
 * hasFocus from focus events, so the border follows focus on the next recomposition. The shown
 * text comes only from state, and edits go to a listener built from state and showError. Gaining
 * focus scrolls the whole column into view through the supplied requester and coroutine scope.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package co.callarel.apolo.core.components.inputtext

import co.callarel.apolo.core.components.texts.BodySmallBold
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun AllosInputPasswordTextContent(
    modifier: Modifier,
    bringIntoViewRequester: BringIntoViewRequester,
    label: String,
    enabled: Boolean,
    state: PasswordTextFieldState?,
    hasFocus: MutableState<Boolean>,
    showError: MutableState<Boolean>,
    readOnly: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    visualTransformation: VisualTransformation,
    coroutineScope: CoroutineScope,
    leadingIcon: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit,
    placeholder: String,
) {
    // The requester is attached to the Column rather than the text field, so scrolling on focus
    // reveals the label along with the input.
    Column(
        modifier = modifier
            .background(colorResource(id = android.R.color.transparent), RectangleShape)
            .bringIntoViewRequester(bringIntoViewRequester),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BodySmallBold(
            text = label,
            color = applyLabelColor(showError.value, AllosTheme.colors, enabled),
        )

        Spacer(Modifier.height(AllosDimensions.Spacing.spacing2xs))

        // A null state displays an empty field rather than failing.
        val textToShow = state?.text.orEmpty()

        val baseTextStyle = AllosTheme.typography.inputFieldMedium
        // Merging keeps the theme's medium input typography and overrides only the colour and font
        // padding. Turning off includeFontPadding keeps the glyphs from being pushed down inside
        // the fixed field height.
        val textStyle = baseTextStyle.merge(
            TextStyle(
                color = applyTextColor(showError.value, AllosTheme.colors, enabled),
                platformStyle = PlatformTextStyle(
                    includeFontPadding = false,
                ),
            ),
        )

        val textFieldModifier = Modifier
            .fillMaxWidth()
            .height(AllosDimensions.InputFieldHeight.medium)
            .background(
                when {
                    // Error is checked first, so a field showing an error keeps the light
                    // background even when disabled. Only a disabled field without an error gets
                    // the grey fill.
                    showError.value -> AllosTheme.colors.ambientBaseLight
                    enabled -> AllosTheme.colors.ambientBaseLight
                    else -> AllosTheme.colors.ambientGrayscale10
                },
                RectangleShape,
            )
            .borderInputStyle(showError.value, enabled, hasFocus.value)
            .onFocusEvent { focusState ->
                hasFocus.value = focusState.isFocused
                // Al recibir el foco, el campo se desplaza para quedar visible.
                if (focusState.isFocused) {
                    // bringIntoView is a suspend call, so it runs on the caller's scope instead of
                    // inside the focus callback. hasFocus has already been updated by then.
                    coroutineScope.launch { BringIntoViewEffect(bringIntoViewRequester) }
                }
            }

        // Keyed on state and showError, so the same listener is reused across recompositions and
        // rebuilt only when either holder is replaced.
        val onValueChange = remember(state, showError) {
            MallInputPasswordTextChangeListener(state, showError)
        }

        // The decoration box passes state, icons, placeholder and showError to
        // InputSearchMdDecoration, along with innerTextField for it to place.
        BasicTextField(
            value = textToShow,
            onValueChange = onValueChange,
            modifier = textFieldModifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            visualTransformation = visualTransformation,
            decorationBox = { innerTextField ->
                InputSearchMdDecoration(
                    state = state,
                    enabled = enabled,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    innerTextField = innerTextField,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    showError = showError,
                    placeholder = placeholder,
                )
            },
        )
    }
}
