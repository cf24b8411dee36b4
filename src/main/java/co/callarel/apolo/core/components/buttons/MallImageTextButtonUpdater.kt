/*
 * Keeps every argument of a MallImageTextButton call so that the button can be emitted again by
 * invoking the object. Besides layout, colors and click handling, it holds isLoading and the
 * animation's size and tint. These values decide whether the content shows the animation or the
 * icon. All fields are read-only, so changing the loading state means building a new updater.
 */
package co.callarel.apolo.core.components.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Recompõe [MallImageTextButton] com os argumentos capturados
 */
class MallImageTextButtonUpdater(
    private val modifier: Modifier,
    private val text: String,
    private val icon: Int,
    private val textColor: Color,
    private val fontSize: TextUnit,
    private val height: Dp,
    private val borderColor: Color,
    private val backgroundColor: Color,
    private val roundedCornerShape: Dp,
    private val iconSize: Dp,
    private val animationViewSize: Dp,
    private val animationTintColor: Color,
    private val iconColor: ColorFilter?,
    private val contentPadding: PaddingValues,
    private val elevation: ButtonElevation,
    private val isLoading: Boolean,
    private val enabled: Boolean,
    private val onClick: () -> Unit
) {
    /**
     * Every argument goes by name and unchanged, including the nullable iconColor, where null
     * means no color filter on the icon. isLoading and enabled are forwarded separately, so this
     * call does not tie one to the other.
     */
    @Composable
    operator fun invoke() {
        MallImageTextButton(
            modifier = modifier,
            text = text,
            icon = icon,
            textColor = textColor,
            fontSize = fontSize,
            height = height,
            borderColor = borderColor,
            backgroundColor = backgroundColor,
            roundedCornerShape = roundedCornerShape,
            iconSize = iconSize,
            animationViewSize = animationViewSize,
            animationTintColor = animationTintColor,
            iconColor = iconColor,
            contentPadding = contentPadding,
            elevation = elevation,
            isLoading = isLoading,
            enabled = enabled,
            onClick = onClick
        )
    }
}
