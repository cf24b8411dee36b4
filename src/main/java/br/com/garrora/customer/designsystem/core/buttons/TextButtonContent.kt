/*
 * Private pass-through that forwards its eight parameters, unchanged and by name, to TextButton.
 * It has the smallest set of the wrappers, with no border, padding, elevation or icon.
 */
package br.com.garrora.customer.designsystem.core.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

@Composable
private fun TextButtonContent(
    modifier: Modifier,
    fontSize: TextUnit,
    backgroundColor: Int,
    roundedCornerShape: Dp,
    textColor: Int,
    height: Dp,
    text: String,
    onClick: () -> Unit
) {
    TextButton(
        modifier = modifier,
        fontSize = fontSize,
        backgroundColor = backgroundColor,
        roundedCornerShape = roundedCornerShape,
        textColor = textColor,
        height = height,
        text = text,
        onClick = onClick
    )
}
