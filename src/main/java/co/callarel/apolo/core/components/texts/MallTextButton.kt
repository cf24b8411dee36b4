/*
 * Draws a button label by handing its arguments to Material Text, with the style defaulting to the
 * button entry of the typography that LocalMallTypography provides at the call site.
 */
package co.callarel.apolo.core.components.texts

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import co.callarel.apolo.core.theme.LocalMallTypography

/**
 * The label of the mall's buttons, in the button style of LocalMallTypography.
 */
@Composable
fun MallTextButton(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalMallTypography.current.button,
) {
    // A given textColor, fontSize or fontWeight overrides the same field of style, while
    // Unspecified or null keeps the style's value, so a caller's custom style passes through
    // unchanged when the other defaults are left alone.
    Text(
        text = text,
        modifier = modifier,
        color = textColor,
        fontSize = fontSize,
        fontWeight = fontWeight,
        maxLines = maxLines,
        overflow = overflow,
        onTextLayout = MallTextButtonLambda1.INSTANCE,
        style = style,
    )
}
