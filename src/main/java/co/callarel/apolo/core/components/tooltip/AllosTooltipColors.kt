package co.callarel.apolo.core.components.tooltip

import androidx.compose.ui.graphics.Color

/**
 * The tooltip's background and text colours.
 */
data class AllosTooltipColors(
    val background: Color,
    val textColor: Color,
)
