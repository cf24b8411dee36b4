package co.callarel.apolo.core.components.inputtext

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.theme.AllosColors
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * Text colour of an input field: grey while disabled, the error colour on error, else the default.
 */
fun applyTextColor(error: Boolean, colors: AllosColors, enabled: Boolean): Color = when {
    !enabled -> colors.ambientGrayscale40
    error -> colors.feedbackErrorDefault
    else -> colors.ambientGrayscale90
}

/**
 * Border of an input field: the error colour on error, the action colour (thicker) while focused,
 * a light grey while disabled, else the default grey.
 */
@Composable
fun Modifier.borderInputStyle(error: Boolean, enabled: Boolean, hasFocus: Boolean): Modifier {
    val colors = LocalAllosColors.current
    val (width, color) = when {
        !enabled -> 1.dp to colors.ambientGrayscale20
        error -> 2.dp to colors.feedbackErrorDefault
        hasFocus -> 2.dp to colors.functionPrimaryAction
        else -> 1.dp to colors.ambientGrayscale50
    }
    return this.border(width, color, RectangleShape)
}
