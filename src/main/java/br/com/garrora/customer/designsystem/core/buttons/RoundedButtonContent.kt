/*
 * Private pass-through that gives its twelve parameters, unchanged and by name, to RoundedButton.
 * It is the only wrapper here with an enable flag, and, unlike most of them, it takes no icon.
 */
package br.com.garrora.customer.designsystem.core.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Colours are Int values. How enable affects onClick is decided inside RoundedButton, not here.
 */
@Composable
private fun RoundedButtonContent(
    modifier: Modifier,
    fontSize: TextUnit,
    backgroundColor: Int,
    roundedCornerShape: Dp,
    textColor: Int,
    borderColor: Int,
    height: Dp,
    contentPadding: PaddingValues,
    text: String,
    elevation: ButtonElevation,
    enable: Boolean,
    onClick: () -> Unit,
) {
    RoundedButton(
        modifier = modifier,
        fontSize = fontSize,
        backgroundColor = backgroundColor,
        roundedCornerShape = roundedCornerShape,
        textColor = textColor,
        borderColor = borderColor,
        height = height,
        contentPadding = contentPadding,
        text = text,
        elevation = elevation,
        enable = enable,
        onClick = onClick
    )
}
