/*
 * Private pass-through that gives its fifteen parameters, unchanged and by name, to
 * ImageTextButton, including isLoading. In ImageTextButtonRowContent, a flag of that name swaps
 * the icon and text for an animation.
 */
package br.com.garrora.customer.designsystem.core.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * iconColor is a nullable ColorFilter rather than a colour. Null leaves the image in its own
 * colours, while a filter recolours it.
 */
@Composable
private fun ImageTextButtonContent(
    modifier: Modifier,
    fontSize: TextUnit,
    backgroundColor: Int,
    roundedCornerShape: Dp,
    textColor: Int,
    borderColor: Int,
    iconSize: Dp,
    height: Dp,
    contentPadding: PaddingValues,
    text: String,
    icon: Int,
    iconColor: ColorFilter?,
    elevation: ButtonElevation,
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    ImageTextButton(
        modifier = modifier,
        fontSize = fontSize,
        backgroundColor = backgroundColor,
        roundedCornerShape = roundedCornerShape,
        textColor = textColor,
        borderColor = borderColor,
        iconSize = iconSize,
        height = height,
        contentPadding = contentPadding,
        text = text,
        icon = icon,
        iconColor = iconColor,
        elevation = elevation,
        isLoading = isLoading,
        onClick = onClick
    )
}
