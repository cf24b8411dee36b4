/*
 * Wraps a material TextField in a background and border of the same shape, with colours resolved
 * from resources, and shows an error line under it. Each edit goes through the state: the text is
 * stored only when there is no mask or the text fits the mask's slot count, then the state is
 * validated. Once a masked entry fills every slot with no error, callback runs.
 * visualTransformation is passed straight through, so any formatting on screen comes from the
 * caller; here the mask only limits the length.
 */
package br.com.garrora.customer.designsystem.core.inputtext

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.texts.BodySmall
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.Dimensions

/**
 * Rounded text field over an [ErrorTextFieldState]; colours are colour resources. With a mask,
 * input stops at the mask's '#' count and callback fires once every slot is filled and the text is
 * valid. The state's error is shown under the field.
 */
@Composable
fun RoundedInputText(
    modifier: Modifier = Modifier,
    state: ErrorTextFieldState,
    mask: String,
    componentBackgroundColor: Int,
    label: String?,
    labelColor: Int,
    borderColor: Int,
    placeholder: String = "",
    placeholderColor: Int = R.color.stepGray,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    shape: Shape = RoundedCornerShape(Dimensions.dimen_24dp),
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
    callback: () -> Unit,
) {
    // Number of slots in the mask, e.g. "###.###.###-##" gives 11.
    val slots = mask.count { it == '#' }
    // Resolved once, outside the field, so the label and placeholder lambdas reuse these colours.
    val labelTint = colorResource(labelColor)
    val placeholderTint = colorResource(placeholderColor)
    Column(modifier = modifier) {
        // An over-long edit is dropped, but validate still runs on the kept text. The callback
        // check uses typed, not the stored text: with 11 slots, a 12th character leaves the text
        // at 11, and since typed.length is 12 the callback doesn't fire again. An empty mask
        // removes the limit and never fires callback.
        TextField(
            value = state.text,
            onValueChange = { typed ->
                if (mask.isEmpty() || typed.length <= slots) state.updateText(typed)
                state.validate()
                if (mask.isNotEmpty() && state.error == null && typed.length == slots) callback()
            },
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(componentBackgroundColor), shape)
                .border(1.dp, colorResource(borderColor), shape),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            label = label?.let { { BodySmall(text = it, color = labelTint) } },
            placeholder = { BodySmall(text = placeholder, color = placeholderTint) },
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
        // Shown whenever state.error is non-null, the same value that sets isError on the field.
        state.error?.let {
            BodySmall(
                text = it,
                modifier = Modifier.padding(start = Dimensions.dimen_16dp, top = Dimensions.dimen_4dp),
                color = AllosTheme.colors.feedbackErrorDefault,
            )
        }
    }
}
