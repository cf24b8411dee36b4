/*
 * Draws one selectable option as a full-width row with a label and a checkbox, followed by a thin
 * divider. The caller owns the checked state: the row shows isChecked and reports changes through
 * onCheckChange, so the display only changes when the caller passes a new value.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors

@Composable
fun CheckSelectionContent(
    text: String,
    isChecked: Boolean,
    onCheckChange: (Boolean) -> Unit
) {
    // Theme colors are read once here and used for both the checkbox tint and the divider.
    val theme = LocalAllosColors.current

    Column {
        // The toggle modifier comes before padding, so its touch area covers the full width plus
        // the padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .toggleableCustomRipple(
                    value = isChecked,
                    role = Role.Checkbox,
                    onValueChange = onCheckChange
                )
                .padding(AllosDimensions.Padding.paddingSm),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // SpaceBetween keeps the label at the start and the checkbox at the end of the row.
            BodyMedium(text = text)
            // The whole row handles the toggle, so the checkbox itself has no click handler.
            Checkbox(
                checked = isChecked,
                onCheckedChange = null,
                modifier = Modifier
                    .size(24.dp)
                    .padding(2.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = theme.functionPrimaryAction
                )
            )
        }
        // The divider uses the same horizontal inset as the row content, so it lines up with the
        // label and checkbox instead of running edge to edge.
        Divider(
            modifier = Modifier.padding(horizontal = AllosDimensions.Padding.paddingSm),
            color = theme.ambientGrayscale20,
            thickness = 1.dp
        )
    }
}
