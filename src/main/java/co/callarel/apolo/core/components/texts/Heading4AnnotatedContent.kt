/*
 * Fronts Heading4 with a composable whose nine parameters are all required and forwarded unchanged
 * by name, taking the text as an AnnotatedString.
 */
package co.callarel.apolo.core.components.texts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun Heading4AnnotatedContent(
    text: AnnotatedString,
    modifier: Modifier,
    color: Color,
    textAlign: TextAlign?,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    includeFontPadding: Boolean,
    onTextLayout: (TextLayoutResult) -> Unit,
) {
    // Heading4 gets an AnnotatedString here and a plain String from Heading4Content and
    // Heading4SizedContent, so its text parameter must keep accepting both.
    Heading4(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        includeFontPadding = includeFontPadding,
        onTextLayout = onTextLayout,
    )
}
