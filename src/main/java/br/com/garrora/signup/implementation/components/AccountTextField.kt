/*
 * Shared Compose pieces for the sign-up forms: a single-line outlined field driven by a
 * TextFieldState and plain int settings, and a scrolling form column. The field keeps no state of
 * its own. It shows field.text, sends every edit to onValueChange, and is marked as an error
 * whenever field.error is non-null.
 */
package br.com.garrora.signup.implementation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.components.inputtext.MaskVirtualTransformation
import co.callarel.apolo.core.components.inputtext.TextFieldState

/**
 * One field of the account forms (sign-up and social): masked fields show their mask, and the raw
 * keyboardType/imeAction ints of AccountData pick the keyboard (3 number, 6 e-mail) and the action (7 done).
 */
@Composable
internal fun AccountTextField(
    field: TextFieldState,
    label: Int,
    mask: String?,
    keyboardType: Int,
    imeAction: Int,
    testTag: String,
    onValueChange: (String) -> Unit,
) {
    // label is a string resource id, and testTag lets UI tests find the field. A non-null mask
    // changes only how the text is displayed; the value passed to onValueChange stays unmasked.
    OutlinedTextField(
        value = field.text,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().testTag(testTag),
        label = { Text(stringResource(label)) },
        isError = field.error != null,
        singleLine = true,
        visualTransformation = mask?.let { MaskVirtualTransformation(it) } ?: VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            keyboardType = when (keyboardType) {
                // Any other keyboardType value falls back to plain text. Any imeAction other than
                // 7 gives Next, so a field that needs Done must pass 7.
                3 -> KeyboardType.Number
                6 -> KeyboardType.Email
                else -> KeyboardType.Text
            },
            imeAction = if (imeAction == 7) ImeAction.Done else ImeAction.Next,
        ),
    )
}

/**
 * The scrolling column of a sign-up form, inside the scaffold's padding.
 */
@Composable
internal fun FormColumn(padding: PaddingValues, content: @Composable ColumnScope.() -> Unit) {
    // The scaffold's padding is applied before verticalScroll, so the content scrolls inside it
    // instead of under the bars. The 16 dp side padding comes after the scroll, inside the
    // scrolled content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        content = content,
    )
}
