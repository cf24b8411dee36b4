/*
 * Fronts ButtonLargeText with a composable that requires all eight parameters and forwards each
 * unchanged by name.
 */
package co.callarel.apolo.core.components.texts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * Unlike the body and caption wrappers there is no color parameter, so whatever color
 * ButtonLargeText uses cannot be set through here.
 */
@Composable
fun ButtonLargeTextContent(
    text: String,
    modifier: Modifier,
    textAlign: TextAlign?,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    includeFontPadding: Boolean,
    onTextLayout: (TextLayoutResult) -> Unit,
) {
    ButtonLargeText(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        includeFontPadding = includeFontPadding,
        onTextLayout = onTextLayout,
    )
}
