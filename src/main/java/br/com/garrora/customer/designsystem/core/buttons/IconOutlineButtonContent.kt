/*
 * Wraps IconOutlineButton in a composable that takes the same eleven arguments and passes each one
 * on unchanged, under the same name, with no state, defaults or logic of its own.
 */
package br.com.garrora.customer.designsystem.core.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import co.callarel.apolo.core.theme.AllosTheme

/**
 * The colour types are mixed: iconTint and backgroundButton are Compose Color values, while
 * borderColor is an Int, so callers must supply each in the form this signature asks.
 */
@Composable
fun IconOutlineButtonContent(
    modifier: Modifier,
    fontSize: TextUnit,
    height: Dp,
    iconSize: Dp,
    iconTint: Color,
    borderColor: Int,
    roundedCornerShape: Dp,
    backgroundButton: Color,
    text: String,
    icon: Int,
    onClick: () -> Unit
) {
    IconOutlineButton(
        modifier = modifier,
        fontSize = fontSize,
        height = height,
        iconSize = iconSize,
        iconTint = iconTint,
        borderColor = borderColor,
        roundedCornerShape = roundedCornerShape,
        backgroundButton = backgroundButton,
        text = text,
        icon = icon,
        onClick = onClick
    )
}
