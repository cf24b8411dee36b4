/*
 * Holds small Compose pieces for the payment screens: a masked, validated text field, a text
 * button and the save-card checkbox. Each piece is stateless: callers own the text state and the
 * checked flag.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import co.callarel.apolo.core.components.inputtext.MaskVirtualTransformation
import co.callarel.apolo.core.components.inputtext.TextFieldState

/**
 * A payment form field. The state keeps the typed characters without the mask's separators, at
 * most as many as the mask has '#' slots; each edit is validated and its error shown below.
 */
@Composable
fun ParkingInputText(
    modifier: Modifier = Modifier,
    label: String,
    textState: TextFieldState,
    mask: String? = null,
    maskRegex: String? = null,
    textFilter: ((String) -> String)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The state is updated and validated on every edit. The mask only changes what is drawn,
        // through MaskVirtualTransformation, and never the stored text.
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            value = textState.text,
            onValueChange = { value ->
                var text = textFilter?.invoke(value) ?: value
                if (mask != null) {
                    // Separators are removed and the length is capped. With "#### #### #### ####"
                    // (16 slots), a pasted "4111-1111-1111-1111-9" becomes "4111111111111111".
                    // textFilter has already run, and letters are kept.
                    text = text.filter { it.isLetterOrDigit() }.take(mask.count { it == '#' })
                }
                textState.updateText(text)
                textState.validate()
            },
            label = { Text(text = label) },
            isError = !textState.error.isNullOrBlank(),
            singleLine = true,
            visualTransformation = mask?.let { MaskVirtualTransformation(it) } ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            trailingIcon = trailingIcon,
        )
        // Uses the same blank test as isError, so the red outline and the message always appear
        // together.
        textState.error?.takeIf { it.isNotBlank() }?.let { Text(text = it, color = MaterialTheme.colors.error) }
    }
}

@Composable
fun ParkingBenefitReclaimButton(action: () -> Unit, text: String) {
    TextButton(onClick = action) { Text(text = text) }
}

@Composable
fun SaveCardCheckBox(
    modifier: Modifier = Modifier,
    checkedSaveCard: Boolean,
    onCheckChange: ((Boolean) -> Unit)?,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // A null onCheckChange leaves the Checkbox not toggleable; otherwise the caller flips
        // checkedSaveCard itself.
        Checkbox(checked = checkedSaveCard, onCheckedChange = onCheckChange)
        Text(text = "Salvar cartão para os próximos pagamentos")
    }
}
