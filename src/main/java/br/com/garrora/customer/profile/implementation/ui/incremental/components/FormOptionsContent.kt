/*
 * Shared Compose pieces for the incremental profile steps: a bold question over a list of radio
 * rows, and a generic error dialog driven by an openDialog flag that the text-input step reuses.
 * No selection is kept here. The caller passes selectedOption and updates it in onSelect, so a row
 * looks selected only when its label equals that string.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.AlertDialog
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A form's question with one radio option per label; picking one calls [onSelect] with its label.
 */
@Composable
internal fun FormOptionsContent(
    title: String,
    options: List<String>,
    selectedOption: String?,
    onSelect: (String) -> Unit,
    openDialog: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = title, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        // The whole row and its radio both call onSelect, so a tap anywhere on the row picks it. A
        // null selectedOption leaves every row unselected, and duplicate labels would appear
        // selected together.
        options.forEach { option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(selected = selectedOption == option, onClick = { onSelect(option) }),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = selectedOption == option, onClick = { onSelect(option) })
                Text(text = option)
            }
        }
    }
    // Drawn after the Column, so the dialog appears over the question whenever openDialog is true.
    FormErrorDialog(openDialog)
}

/**
 * Draws nothing while the flag is false; OK and an outside tap both just reset it.
 */
@Composable
internal fun FormErrorDialog(openDialog: MutableState<Boolean>) {
    if (openDialog.value) {
        AlertDialog(
            onDismissRequest = { openDialog.value = false },
            title = { Text(text = "Algo deu errado") },
            text = { Text(text = "Ocorreu um erro. Tente novamente.") },
            confirmButton = { TextButton(onClick = { openDialog.value = false }) { Text(text = "OK") } },
        )
    }
}
