/*
 * Private pass-through that hands its fourteen parameters, unchanged and by name, to
 * IconTextButton. Being private, it can be called only from within this file.
 */
package br.com.garrora.customer.designsystem.core.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Colours here are Int values rather than Color, unlike IconOutlineButtonContent. The sibling
 * IconTextButtonRowContent resolves its iconTintColor Int through colorResource, as a colour
 * resource id.
 */
@Composable
private fun IconTextButtonContent(
    modifier: Modifier,
    fontSize: TextUnit,
    backgroundColor: Int,
    roundedCornerShape: Dp,
    iconTintColor: Int,
    textColor: Int,
    borderColor: Int,
    iconSize: Dp,
    height: Dp,
    contentPadding: PaddingValues,
    text: String,
    icon: Int,
    elevation: ButtonElevation,
    onClick: () -> Unit
) {
    IconTextButton(
        modifier = modifier,
        fontSize = fontSize,
        backgroundColor = backgroundColor,
        roundedCornerShape = roundedCornerShape,
        iconTintColor = iconTintColor,
        textColor = textColor,
        borderColor = borderColor,
        iconSize = iconSize,
        height = height,
        contentPadding = contentPadding,
        text = text,
        icon = icon,
        elevation = elevation,
        onClick = onClick
    )
}
