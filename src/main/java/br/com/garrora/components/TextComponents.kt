/*
 * Wraps Compose Text once per Material typography slot, so callers choose a style by calling a
 * function instead of passing a TextStyle, and they give colour as a resource id. Title4 and the
 * five wrappers after it forward their arguments by position to the private StyledText, which
 * turns the id and the null defaults into Text arguments. CaptionText builds its own Text with a
 * fixed ellipsis overflow. Only Body2Text and ButtonText expose fontFamily; the others leave it
 * null, which keeps the style's family.
 */
package br.com.garrora.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

// The app's older text styles, over MaterialTheme's typography; color is a colour resource id.

@Composable
fun Title4(
    text: String,
    modifier: Modifier = Modifier,
    color: Int? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontStyle: FontStyle? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) = StyledText(
    text, MaterialTheme.typography.h6, modifier, color, fontSize, fontWeight, fontStyle, lineHeight, textAlign,
    textDecoration, maxLines, overflow,
)

/**
 * Subtitle1 slot. Arguments reach StyledText by position with the style second, so a new parameter
 * must be added at the same place in both lists.
 */
@Composable
fun Subtitle1Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Int? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontStyle: FontStyle? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) = StyledText(
    text, MaterialTheme.typography.subtitle1, modifier, color, fontSize, fontWeight, fontStyle, lineHeight, textAlign,
    textDecoration, maxLines, overflow,
)

/**
 * Same forwarding as Subtitle1Text, over the subtitle2 style.
 */
@Composable
fun Subtitle2Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Int? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontStyle: FontStyle? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) = StyledText(
    text, MaterialTheme.typography.subtitle2, modifier, color, fontSize, fontWeight, fontStyle, lineHeight, textAlign,
    textDecoration, maxLines, overflow,
)

/**
 * Same forwarding over body1; it has no fontFamily, so the style's own family is used.
 */
@Composable
fun Body1Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Int? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontStyle: FontStyle? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) = StyledText(
    text, MaterialTheme.typography.body1, modifier, color, fontSize, fontWeight, fontStyle, lineHeight, textAlign,
    textDecoration, maxLines, overflow,
)

/**
 * Body2 slot with fontFamily as the last, optional argument; a non-null family replaces the
 * style's.
 */
@Composable
fun Body2Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Int? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontStyle: FontStyle? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    fontFamily: FontFamily? = null,
) = StyledText(
    text, MaterialTheme.typography.body2, modifier, color, fontSize, fontWeight, fontStyle, lineHeight, textAlign,
    textDecoration, maxLines, overflow, fontFamily,
)

/**
 * Button typography, with the same optional fontFamily as Body2Text.
 */
@Composable
fun ButtonText(
    text: String,
    modifier: Modifier = Modifier,
    color: Int? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontStyle: FontStyle? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    fontFamily: FontFamily? = null,
) = StyledText(
    text, MaterialTheme.typography.button, modifier, color, fontSize, fontWeight, fontStyle, lineHeight, textAlign,
    textDecoration, maxLines, overflow, fontFamily,
)

/**
 * Caption text with fewer options and no font style, decoration or family.
 */
@Composable
fun CaptionText(
    text: String,
    modifier: Modifier = Modifier,
    color: Int? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    limitOfLines: Int = Int.MAX_VALUE,
) {
    // Overflow is always Ellipsis and limitOfLines feeds maxLines. With limitOfLines = 2, a longer
    // text is cut after the second line with an ellipsis, while the default Int.MAX_VALUE never
    // cuts.
    Text(
        text = text,
        modifier = modifier,
        color = color?.let { colorResource(it) } ?: Color.Unspecified,
        fontSize = fontSize,
        fontWeight = fontWeight,
        lineHeight = lineHeight,
        textAlign = textAlign ?: TextAlign.Unspecified,
        maxLines = limitOfLines,
        overflow = TextOverflow.Ellipsis,
        style = MaterialTheme.typography.caption,
    )
}

/**
 * Common body of the six forwarding wrappers. fontFamily defaults to null so the wrappers without
 * it can stop one argument short.
 */
@Composable
private fun StyledText(
    text: String,
    style: TextStyle,
    modifier: Modifier,
    color: Int?,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    lineHeight: TextUnit,
    textAlign: TextAlign?,
    textDecoration: TextDecoration?,
    maxLines: Int,
    overflow: TextOverflow,
    fontFamily: FontFamily? = null,
) {
    // Explicit arguments beat the style only when set. A null colour id becomes Color.Unspecified
    // and a null textAlign becomes TextAlign.Unspecified, and these, like the unspecified sizes
    // and the null weight, font style and family, fall back to the style's values. Passing a
    // colour id resolves that resource during composition and overrides the style's colour.
    Text(
        text = text,
        modifier = modifier,
        color = color?.let { colorResource(it) } ?: Color.Unspecified,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontFamily = fontFamily,
        lineHeight = lineHeight,
        textAlign = textAlign ?: TextAlign.Unspecified,
        textDecoration = textDecoration,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
    )
}
