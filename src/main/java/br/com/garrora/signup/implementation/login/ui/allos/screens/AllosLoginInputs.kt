/*
 * Draws the labelled text inputs of the redesigned forms: a general field that validates on each
 * keystroke and shows its error, and a masked password field without validation. Both read their
 * text from the given field state and write edits back to it. Both also use the label as the test
 * tag of the text field.
 */
package br.com.garrora.signup.implementation.login.ui.allos.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.PasswordVisualTransformation
import co.callarel.apolo.core.components.inputtext.PasswordTextFieldState
import co.callarel.apolo.core.components.inputtext.TextFieldState
import co.callarel.apolo.core.components.texts.BodySmallBold
import co.callarel.apolo.core.components.texts.Caption

/**
 * Labelled text field of the sign-up and login forms. Each change is validated, and the
 * validator's message shows under the field.
 */
@Composable
internal fun AllosSignUpInputText(
    label: String,
    placeholder: String,
    state: TextFieldState,
    keyboardOptions: KeyboardOptions,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        BodySmallBold(text = label)
        // The text is stored before validate() so the validator sees the new value, not the
        // previous one.
        OutlinedTextField(
            value = state.text,
            onValueChange = {
                state.updateText(it)
                state.validate()
            },
            modifier = Modifier.fillMaxWidth().testTag(label),
            placeholder = { Text(placeholder) },
            isError = !state.error.isNullOrBlank(),
            singleLine = true,
            keyboardOptions = keyboardOptions,
        )
        // A blank error counts as none, matching the isError check above, so no empty caption is
        // drawn.
        state.error?.takeIf { it.isNotBlank() }?.let { Caption(text = it) }
    }
}

/**
 * Password counterpart: the text is masked and never validated here, so no error caption appears.
 */
@Composable
internal fun AllosLoginInputPassword(
    label: String,
    placeholder: String,
    state: PasswordTextFieldState,
    keyboardOptions: KeyboardOptions,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        BodySmallBold(text = label)
        OutlinedTextField(
            value = state.text,
            onValueChange = { state.updateText(it) },
            modifier = Modifier.fillMaxWidth().testTag(label),
            placeholder = { Text(placeholder) },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = keyboardOptions,
        )
    }
}
