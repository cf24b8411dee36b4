/*
 * Renders only a ButtonText in the given size and colour, with no icon, spacer, line limit or
 * overflow setting, and leaves layout to the caller.
 */
package br.com.garrora.customer.designsystem.core.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import br.com.garrora.components.ButtonText

@Composable
private fun TextButtonRowContent(
    text: String,
    textColor: Int,
    fontSize: TextUnit
) {
    ButtonText(
        text = text,
        fontSize = fontSize,
        color = textColor
    )
}
