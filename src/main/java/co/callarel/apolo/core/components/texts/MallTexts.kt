/*
 * Provides one composable per typography slot, each forwarding its arguments unchanged to Material
 * Text and fixing the style to a named entry of LocalMallTypography read during composition. Every
 * wrapper takes the same parameter list, so callers can swap one text level for another without
 * changing arguments. Per-call values such as color, fontSize, fontWeight and lineHeight override
 * the matching fields of the fixed style, while Unspecified or null leaves the style's own value
 * in force. Unlike MallTextButton, none of these accept a style argument.
 */
package co.callarel.apolo.core.components.texts

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import co.callarel.apolo.core.theme.LocalMallTypography

/**
 * Title level 1 text; its look can only be adjusted through the individual overrides, because
 * callers cannot replace the title1 style itself.
 */
@Composable
fun MallTitle1(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // A null textAlign becomes TextAlign.Unspecified, which lets the style's own alignment apply,
    // if it has one.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        lineHeight = lineHeight,
        textAlign = textAlign ?: TextAlign.Unspecified,
        maxLines = maxLines,
        overflow = overflow,
        onTextLayout = onTextLayout,
        style = LocalMallTypography.current.title1,
    )
}

/**
 * Same contract as MallTitle1, using the title3 style. With the default maxLines of Int.MAX_VALUE
 * the text wraps without limit, so Clip overflow only takes effect when the caller sets a lower
 * maxLines or the layout bounds the height.
 */
@Composable
fun MallTitle3(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        lineHeight = lineHeight,
        textAlign = textAlign ?: TextAlign.Unspecified,
        maxLines = maxLines,
        overflow = overflow,
        onTextLayout = onTextLayout,
        style = LocalMallTypography.current.title3,
    )
}

/**
 * Title level 4 text, reading title4. A caller's fontSize replaces the style's size, but
 * lineHeight stays at the style's value unless it is also passed.
 */
@Composable
fun MallTitle4(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        lineHeight = lineHeight,
        textAlign = textAlign ?: TextAlign.Unspecified,
        maxLines = maxLines,
        overflow = overflow,
        onTextLayout = onTextLayout,
        style = LocalMallTypography.current.title4,
    )
}

/**
 * Title level 5 text, using title5. onTextLayout defaults to an empty lambda, so layout results
 * are discarded unless the caller supplies a callback, for example one that checks
 * hasVisualOverflow to learn that text was cut at maxLines.
 */
@Composable
fun MallTitle5(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        lineHeight = lineHeight,
        textAlign = textAlign ?: TextAlign.Unspecified,
        maxLines = maxLines,
        overflow = overflow,
        onTextLayout = onTextLayout,
        style = LocalMallTypography.current.title5,
    )
}

/**
 * Subtitle text using the subtitle style, with the same override rules as the title wrappers.
 */
@Composable
fun MallSubtitle(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        lineHeight = lineHeight,
        textAlign = textAlign ?: TextAlign.Unspecified,
        maxLines = maxLines,
        overflow = overflow,
        onTextLayout = onTextLayout,
        style = LocalMallTypography.current.subtitle,
    )
}

/**
 * Unlike the other wrappers, fontWeight defaults to FontWeight.Bold, so the weight stored in
 * label1 is replaced unless the caller passes another weight. Passing null explicitly hands
 * control back to label1's own weight.
 */
@Composable
fun MallLabel1_Bold(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = FontWeight.Bold,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        lineHeight = lineHeight,
        textAlign = textAlign ?: TextAlign.Unspecified,
        maxLines = maxLines,
        overflow = overflow,
        onTextLayout = onTextLayout,
        style = LocalMallTypography.current.label1,
    )
}

/**
 * Headline text using the headline style; with all defaults it shows exactly as the typography
 * defines it.
 */
@Composable
fun MallHeadline(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        lineHeight = lineHeight,
        textAlign = textAlign ?: TextAlign.Unspecified,
        maxLines = maxLines,
        overflow = overflow,
        onTextLayout = onTextLayout,
        style = LocalMallTypography.current.headline,
    )
}

/**
 * Body text using the body style. A color of Unspecified falls back to the style's color and, if
 * that is also unspecified, to the current content color.
 */
@Composable
fun MallBody(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        lineHeight = lineHeight,
        textAlign = textAlign ?: TextAlign.Unspecified,
        maxLines = maxLines,
        overflow = overflow,
        onTextLayout = onTextLayout,
        style = LocalMallTypography.current.body,
    )
}

/**
 * Body text in body_bold. The bold weight comes from the style, so a fontWeight argument replaces
 * it, unlike MallLabel1_Bold, which sets its bold weight as a parameter default.
 */
@Composable
fun MallBodyBold(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        lineHeight = lineHeight,
        textAlign = textAlign ?: TextAlign.Unspecified,
        maxLines = maxLines,
        overflow = overflow,
        onTextLayout = onTextLayout,
        style = LocalMallTypography.current.body_bold,
    )
}

/**
 * Takes the same parameters and reads the same body_bold style as MallBodyBold, so the two render
 * identically for the same arguments.
 */
@Composable
fun MallBody_Bold(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // Reading LocalMallTypography.current here makes this composable recompose when a different
    // typography is provided above it.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        lineHeight = lineHeight,
        textAlign = textAlign ?: TextAlign.Unspecified,
        maxLines = maxLines,
        overflow = overflow,
        onTextLayout = onTextLayout,
        style = LocalMallTypography.current.body_bold,
    )
}
