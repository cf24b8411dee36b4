/*
 * Keeps every argument of a MallIconTextButton call so that the button can be emitted again by
 * invoking the object. It holds the layout values (height, padding, corner radius), the colors,
 * the elevation, the enabled flag and the click handler. The icon tint is kept as a color resource
 * id, while the other colors are Color values. All fields are read-only, so each invoke renders
 * the same button.
 */
package co.callarel.apolo.core.components.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Recompõe [MallIconTextButton] com os argumentos capturados
 */
class MallIconTextButtonUpdater(
    private val modifier: Modifier,
    private val text: String,
    private val icon: Int,
    private val textColor: Color,
    private val fontSize: TextUnit,
    private val fontWeight: FontWeight,
    private val height: Dp,
    private val borderColor: Color,
    private val backgroundColor: Color,
    private val roundedCornerShape: Dp,
    private val iconSize: Dp,
    private val iconTintColor: Int,
    private val contentPadding: PaddingValues,
    private val elevation: ButtonElevation,
    private val enabled: Boolean,
    private val onClick: () -> Unit
) {
    /**
     * Every argument is forwarded by name and unchanged. iconTintColor is passed as a resource id,
     * which matches the colorResource lookup in MallIconTextButtonContent.
     */
    @Composable
    operator fun invoke() {
        MallIconTextButton(
            modifier = modifier,
            text = text,
            icon = icon,
            textColor = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            height = height,
            borderColor = borderColor,
            backgroundColor = backgroundColor,
            roundedCornerShape = roundedCornerShape,
            iconSize = iconSize,
            iconTintColor = iconTintColor,
            contentPadding = contentPadding,
            elevation = elevation,
            enabled = enabled,
            onClick = onClick
        )
    }
}
