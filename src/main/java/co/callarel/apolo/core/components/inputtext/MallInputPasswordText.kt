/*
 * Builds a password field on top of Material's TextField. Every edit is written into the shared
 * state and run through its validator, while two locally remembered flags, empty text and focus,
 * steer the label's colour. The error appears either in the label or, with showDetailError, in a
 * line under the field. Two list composables render a heading with bullet lines.
 */
package co.callarel.apolo.core.components.inputtext

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import co.callarel.apolo.core.components.texts.BodySmall
import co.callarel.apolo.core.components.texts.BodySmallBold
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme

/**
 * Password field with a floating label. Each change is stored and validated; with showDetailError
 * the error is shown in full under the field instead of in the label.
 */
@Composable
fun MallInputPasswordText(
    modifier: Modifier,
    state: PasswordTextFieldState,
    componentBackgroundColor: Color,
    label: String,
    labelColor: Color,
    expandedLabelColor: Color,
    focusedBorderColor: Color,
    placeholder: String,
    placeholderColor: Color,
    enabled: Boolean,
    readOnly: Boolean,
    showDetailError: Boolean,
    textStyle: TextStyle,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    shape: Shape,
    startPadding: Dp,
    colors: TextFieldColors,
) {
    // Seeded from the text at first composition; after that it is only updated by onValueChange
    // below.
    val isEmptyText = remember { mutableStateOf(state.text.isEmpty()) }
    // Written by inputTextFrame's focus listener, then read by the label and by the border colour.
    val hasFocus = remember { mutableStateOf(false) }
    Column {
        // onValueChange stores before validating, so the validator sees the text as held by state.
        // For example, typing 'a' into an empty field sets text to "a", then sets error to
        // validator("a").
        TextField(
            value = state.text,
            onValueChange = { text ->
                state.updateText(text)
                state.error = state.validator(state.text)
                isEmptyText.value = text.isEmpty()
            },
            modifier = modifier.inputTextFrame(componentBackgroundColor, focusedBorderColor, shape, startPadding, hasFocus),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            label = {
                CreateLabel(
                    label = label,
                    error = if (showDetailError) null else state.error,
                    labelColor = labelColor,
                    expandedLabelColor = expandedLabelColor,
                    isEmptyText = isEmptyText.value,
                    hasFocus = hasFocus.value
                )
            },
            placeholder = { CreatePlacehold(placeholder = placeholder, placeholderColor = placeholderColor) },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = state.error != null,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            shape = shape,
            colors = colors,
        )
        // Copied to a local so the null check below can smart-cast; a mutable property read twice
        // could not be.
        val error = state.error
        // With showDetailError the label receives null and keeps its own text while isError still
        // marks the field. Without it, the message replaces the label and nothing is drawn here.
        if (showDetailError && error != null) {
            BodySmall(
                text = error,
                modifier = Modifier.padding(start = startPadding, top = AllosDimensions.Spacing.spacing2xs),
                color = AllosTheme.colors.feedbackErrorDefault,
            )
        }
    }
}

/**
 * The password message in the error colour, then each failed rule of errorList under it.
 */
@Composable
fun ShowPasswordErrorMessage(text: String, errorList: List<String>) {
    Column {
        BodySmallBold(text = text, color = AllosTheme.colors.feedbackErrorDefault)
        // Each failed rule becomes a line prefixed with a bullet; an empty list leaves only the
        // heading.
        errorList.forEach { error ->
            BodySmall(text = "• $error", color = AllosTheme.colors.feedbackErrorDefault)
        }
    }
}

/**
 * A topic and its points: text as the heading, each entry of errorList as a bullet line.
 */
@Composable
fun Topic(text: String, errorList: List<String>) {
    Column {
        // Unlike ShowPasswordErrorMessage, no colour is passed, so heading and bullets take the
        // default grey of the text composables.
        BodySmallBold(text = text)
        errorList.forEach { error -> BodySmall(text = "• $error") }
    }
}
