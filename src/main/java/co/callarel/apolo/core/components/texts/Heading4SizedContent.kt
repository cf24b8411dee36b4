/*
 * Fronts Heading4 like Heading4Content, but also takes a required fontSize and forwards all ten
 * parameters unchanged by name.
 */
package co.callarel.apolo.core.components.texts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * fontSize is a TextUnit passed straight through without any check, so whatever Heading4 does with
 * it, including with an unspecified unit, applies here unchanged.
 */
@Composable
fun Heading4SizedContent(
    text: String,
    modifier: Modifier,
    color: Color,
    textAlign: TextAlign?,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    includeFontPadding: Boolean,
    fontSize: TextUnit,
    onTextLayout: (TextLayoutResult) -> Unit,
) {
    // Only this call passes fontSize, so Heading4 must accept it while the other Heading4 calls
    // leave it out.
    Heading4(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        includeFontPadding = includeFontPadding,
        fontSize = fontSize,
        onTextLayout = onTextLayout,
    )
}
