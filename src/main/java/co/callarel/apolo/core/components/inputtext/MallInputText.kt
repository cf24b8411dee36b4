/*
 * Builds a masked text field over Material's TextField, plus the frame, label and placeholder
 * shared with the password field. Each edit flows through filterChar, a length cap taken from the
 * mask, state.validate and then the completion callback. Focus is tracked in a remembered flag by
 * the frame modifier, which also scrolls the field into view. The file-wide opt-in covers the
 * experimental bring-into-view API.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package co.callarel.apolo.core.components.inputtext

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.components.texts.BodySmall
import co.callarel.apolo.core.components.texts.InputFieldMedium
import co.callarel.apolo.core.theme.AllosTheme
import kotlinx.coroutines.launch

/**
 * Text field with a floating label. Typed characters pass filterChar; with a mask, input stops at
 * the mask's '#' count and callback fires once every slot is filled and the text is valid.
 */
@Composable
fun MallInputText(
    modifier: Modifier,
    state: TextFieldState,
    mask: String,
    filterChar: (Char) -> Boolean,
    componentBackgroundColor: Color,
    label: String,
    labelColor: Color,
    expandedLabelColor: Color,
    focusedBorderColor: Color,
    placeholder: String,
    placeholderColor: Color,
    enabled: Boolean,
    readOnly: Boolean,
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
    callback: () -> Unit,
) {
    val isEmptyText = remember { mutableStateOf(state.text.isEmpty()) }
    val hasFocus = remember { mutableStateOf(false) }
    // Only '#' characters count as slots: mask "###.###-##" gives 8, and an empty mask gives 0,
    // which the check below treats as no cap.
    val slots = mask.count { it == '#' }
    // Trace with mask "#####" and a digit filter: typing "12a34" stores "1234". A fifth digit is
    // stored and, if validation leaves no error, fires callback. A sixth makes data longer than 5,
    // so the text stays unchanged but validate still runs. callback fires on every edit that ends
    // at exactly 5 valid characters, not only the first.
    TextField(
        value = state.text,
        onValueChange = { typed ->
            val data = typed.filter(filterChar)
            if (mask.isEmpty() || data.length <= slots) state.updateText(data)
            state.validate()
            isEmptyText.value = state.text.isEmpty()
            if (mask.isNotEmpty() && state.error == null && data.length == slots) callback()
        },
        modifier = modifier.inputTextFrame(componentBackgroundColor, focusedBorderColor, shape, startPadding, hasFocus),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = {
            CreateLabel(
                label = label,
                error = state.error,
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
}

/**
 * Background, focus border and start padding shared by the Mall fields; on focus the field is
 * scrolled into view and hasFocus follows it.
 */
@Composable
internal fun Modifier.inputTextFrame(
    backgroundColor: Color,
    focusedBorderColor: Color,
    shape: Shape,
    startPadding: Dp,
    hasFocus: MutableState<Boolean>,
): Modifier {
    // remember keeps one requester bound to the field across recompositions.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Coroutines launched from this scope are cancelled when the field leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Padding comes first, so the start gap lies outside the background and the border, which
    // share the shape; the border stays transparent until the field is focused.
    return this
        .padding(start = startPadding)
        .fillMaxWidth()
        .bringIntoViewRequester(bringIntoViewRequester)
        .background(backgroundColor, shape)
        .border(1.dp, if (hasFocus.value) focusedBorderColor else Color.Transparent, shape)
        .onFocusEvent { focusState ->
            hasFocus.value = focusState.isFocused
            // Only gaining focus launches the scroll; losing focus just clears hasFocus.
            if (focusState.isFocused) {
                coroutineScope.launch { BringIntoViewEffect(bringIntoViewRequester) }
            }
        }
}

/**
 * Field label: an error takes the label's place in the error colour; else expandedLabelColor once
 * the label has floated up (focus or text), labelColor before.
 */
@Composable
fun CreateLabel(
    label: String,
    error: String?,
    labelColor: Color,
    expandedLabelColor: Color,
    isEmptyText: Boolean,
    hasFocus: Boolean,
) {
    // isNullOrBlank treats a blank message like none, so an error of "  " still shows the label.
    BodySmall(
        text = if (error.isNullOrBlank()) label else error,
        color = when {
            !error.isNullOrBlank() -> AllosTheme.colors.feedbackErrorDefault
            // For example, focused and empty, or unfocused holding "ab", both give
            // expandedLabelColor; only unfocused and empty gives labelColor.
            hasFocus || !isEmptyText -> expandedLabelColor
            else -> labelColor
        },
    )
}

/**
 * Placeholder text in the input field style; TextField decides when to show it, and with a label
 * present only while the field is focused and empty.
 */
@Composable
fun CreatePlacehold(placeholder: String, placeholderColor: Color) {
    InputFieldMedium(text = placeholder, color = placeholderColor)
}
