/*
 * Wraps AllosMixedStylesText in a composable that requires all nine parameters and forwards each
 * one unchanged by name, adding no state or logic.
 */
package co.callarel.apolo.core.components.texts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import co.callarel.apolo.core.enum_.AllosTextStyleEnum

/**
 * textAlign arrives as a plain Int and textStyle as an AllosTextStyleEnum, and neither is
 * converted here, so the callee receives exactly what the caller passed.
 */
@Composable
fun AllosMixedStylesTextContent(
    originalString: String,
    substringsToStyle: List<String>,
    modifier: Modifier,
    substringColor: Color,
    textColor: Color,
    fontWeight: FontWeight,
    textAlign: Int,
    textStyle: AllosTextStyleEnum,
    underline: Boolean,
) {
    AllosMixedStylesText(
        originalString = originalString,
        substringsToStyle = substringsToStyle,
        modifier = modifier,
        substringColor = substringColor,
        textColor = textColor,
        fontWeight = fontWeight,
        textAlign = textAlign,
        textStyle = textStyle,
        underline = underline,
    )
}
