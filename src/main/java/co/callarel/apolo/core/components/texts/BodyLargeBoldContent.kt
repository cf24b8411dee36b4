/*
 * Fronts BodyLargeBold with a composable that requires all nine text parameters and passes each
 * through by name without change.
 */
package co.callarel.apolo.core.components.texts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * There are no defaults, so callers must supply every value, including a null or non-null
 * textAlign and an onTextLayout callback.
 */
@Composable
fun BodyLargeBoldContent(
    text: String,
    modifier: Modifier,
    color: Color,
    textAlign: TextAlign?,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    includeFontPadding: Boolean,
    onTextLayout: (TextLayoutResult) -> Unit,
) {
    BodyLargeBold(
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
