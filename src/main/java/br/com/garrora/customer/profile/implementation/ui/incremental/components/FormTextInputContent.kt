/*
 * Shared Compose step for the text-based incremental forms: a bold question over a single-line
 * numeric field bound to a TextFieldState, plus the shared error dialog. Every edit updates the
 * text and then reruns the state's validator. As a result, the field's error flag and the effects
 * keyed on state.text see the new value at once.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.callarel.apolo.core.components.inputtext.TextFieldState

/**
 * A form's question with one numeric field; each edit is validated at once.
 */
@Composable
internal fun FormTextInputContent(
    title: String,
    label: String,
    state: TextFieldState,
    openDialog: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = title, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        // Validation runs after the update, so it checks the new text, and the error shows while
        // typing rather than on submit.
        OutlinedTextField(
            value = state.text,
            onValueChange = {
                state.updateText(it)
                state.validate()
            },
            label = { Text(text = label) },
            isError = !state.error.isNullOrEmpty(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            modifier = Modifier.fillMaxWidth().testTag(label),
        )
    }
    FormErrorDialog(openDialog)
}
