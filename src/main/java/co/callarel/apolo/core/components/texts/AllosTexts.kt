/*
 * Gives every type style of the Allos scale its own composable, each a thin wrapper that looks up
 * the matching entry in LocalAllosTypography and forwards all arguments to one shared renderer
 * over Material's Text. All but the three button styles come in two overloads, plain String and
 * AnnotatedString, with identical defaults: ambientGrayscale90 colour, no alignment, clipping,
 * wrapping, unlimited lines and font padding off. The button styles take String only, have no
 * colour parameter, and default to one line with an ellipsis.
 */
package co.callarel.apolo.core.components.texts

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.apolo.core.theme.LocalAllosTypography

/**
 * One text of the Allos scale: the style of LocalAllosTypography, in the given colour.
 */
@Composable
internal fun AllosText(
    text: AnnotatedString,
    style: TextStyle,
    modifier: Modifier,
    color: Color,
    textAlign: TextAlign?,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    includeFontPadding: Boolean,
    onTextLayout: (TextLayoutResult) -> Unit,
    fontSize: TextUnit = TextUnit.Unspecified,
) {
    // A null textAlign becomes TextAlign.Unspecified, so the alignment set in the style, if any,
    // applies. includeFontPadding goes into a copy of the style with a new platform style,
    // replacing whatever the typography entry set. An unspecified fontSize keeps the style's size.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        textAlign = textAlign ?: TextAlign.Unspecified,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style.copy(platformStyle = PlatformTextStyle(includeFontPadding = includeFontPadding)),
    )
}

/**
 * The String form wraps text in an AnnotatedString without spans, so the whole string takes
 * display3 and color uniformly; the defaults clip rather than add an ellipsis and never limit
 * lines.
 */
@Composable
fun Display3(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.display3, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * Spans already in text are kept and laid over display3: a SpanStyle colour in a range wins over
 * color there, and color covers the rest.
 */
@Composable
fun Display3(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(text, LocalAllosTypography.current.display3, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * The color default is evaluated at each call during composition, so it follows whatever palette
 * LocalAllosColors currently provides.
 */
@Composable
fun Display4(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.display4, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * Kotlin picks the overload by the type of text: a buildAnnotatedString result lands here, and a
 * plain literal goes to the String form above.
 */
@Composable
fun Display4(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(text, LocalAllosTypography.current.display4, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * With maxLines at Int.MAX_VALUE and Clip, nothing is cut by line count; text is only clipped when
 * the modifier constrains its height.
 */
@Composable
fun Heading3(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.heading3, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * onTextLayout defaults to a no-op; pass a lambda to read the laid-out result, for example
 * lineCount or hasVisualOverflow after each layout.
 */
@Composable
fun Heading3(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(text, LocalAllosTypography.current.heading3, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * The only style with a fontSize parameter. Unspecified keeps the heading4 size, while 20.sp, for
 * example, replaces just the size and leaves weight and family from the style.
 */
@Composable
fun Heading4(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    fontSize: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.heading4, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout, fontSize)

/**
 * fontSize sets the base size, but a span carrying its own fontSize still wins inside its range.
 * fontSize goes last, after onTextLayout, in the positional call.
 */
@Composable
fun Heading4(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    fontSize: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(text, LocalAllosTypography.current.heading4, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout, fontSize)

/**
 * includeFontPadding false drops Android's extra font padding above and below the text, so the
 * text box hugs the glyphs; pass true to restore that padding.
 */
@Composable
fun Heading5(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.heading5, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * A null textAlign lets the heading5 style decide alignment. Any value passed, for example
 * TextAlign.Center, overrides it for the whole text, unless the AnnotatedString carries its own
 * paragraph styles.
 */
@Composable
fun Heading5(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(text, LocalAllosTypography.current.heading5, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * softWrap true breaks lines at the available width. With false, each paragraph stays on one line
 * and, under the default Clip, its overflow is cut off.
 */
@Composable
fun Heading6(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.heading6, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * Same forwarding as the String form with the heading6 entry, minus the wrapping step: the
 * AnnotatedString is passed through as is.
 */
@Composable
fun Heading6(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(text, LocalAllosTypography.current.heading6, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * Uses the bodyLarge entry, the same one AllosMixedStylesText takes for BODY_LARGE, so plain and
 * mixed-style text of that size match.
 */
@Composable
fun BodyLarge(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.bodyLarge, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * Lets a caller bring its own spans at bodyLarge size, such as one bold word, whereas
 * AllosMixedStylesText styles given substrings only in one shared way.
 */
@Composable
fun BodyLarge(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(text, LocalAllosTypography.current.bodyLarge, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * There is no weight parameter: the bold comes from the bodyLargeBold entry, so weight changes by
 * picking another composable or by a span in the AnnotatedString form.
 */
@Composable
fun BodyLargeBold(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.bodyLargeBold, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * A span with FontWeight.Normal inside text overrides the bold of bodyLargeBold within its range
 * only.
 */
@Composable
fun BodyLargeBold(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(text, LocalAllosTypography.current.bodyLargeBold, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * Carries BenefitClickableRow's title, which passes weight(1f) through the modifier; bodyMedium is
 * also AllosMixedStylesText's default style.
 */
@Composable
fun BodyMedium(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.bodyMedium, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * Accepts spans at bodyMedium size; color applies wherever no span sets its own, so a coloured
 * link word keeps its colour.
 */
@Composable
fun BodyMedium(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(text, LocalAllosTypography.current.bodyMedium, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * UpgradeIncentiveBoxBottomIconComponent draws its label with this and passes TextAlign.Center,
 * which overrides any alignment the bodyMediumBold style sets.
 */
@Composable
fun BodyMediumBold(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.bodyMediumBold, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * Forwards text untouched with bodyMediumBold as base. The defaults match the String form one for
 * one, so switching overload changes only how text arrives.
 */
@Composable
fun BodyMediumBold(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(text, LocalAllosTypography.current.bodyMediumBold, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * Used by the field labels, error lines and bullet lists of the input fields, and by the campaign
 * and icon-text items; all of these pass an explicit colour except Topic.
 */
@Composable
fun BodySmall(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.bodySmall, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * Same bodySmall base for pre-styled text; for example, a bullet line built as an AnnotatedString
 * could colour the bullet apart from the message.
 */
@Composable
fun BodySmall(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(text, LocalAllosTypography.current.bodySmall, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * Heads ShowPasswordErrorMessage in the error colour and Topic in the default grey, each above its
 * BodySmall bullet lines.
 */
@Composable
fun BodySmallBold(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.bodySmallBold, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * The AnnotatedString form with the bodySmallBold base; paragraph styles inside text can set
 * alignment or indent per paragraph over the textAlign given here.
 */
@Composable
fun BodySmallBold(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(text, LocalAllosTypography.current.bodySmallBold, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * Resolves subtitleLarge from LocalAllosTypography at call time, so a theme providing a different
 * typography changes this text without touching callers.
 */
@Composable
fun SubtitleLarge(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.subtitleLarge, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * Same subtitleLarge base for AnnotatedString input; because maxLines is unlimited, long rich text
 * grows in height rather than being cut.
 */
@Composable
fun SubtitleLarge(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(text, LocalAllosTypography.current.subtitleLarge, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * Takes the subtitleSmall entry; pass maxLines = 2 with TextOverflow.Ellipsis to end a long
 * subtitle in an ellipsis instead of letting it grow.
 */
@Composable
fun SubtitleSmall(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.subtitleSmall, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * AnnotatedString form over subtitleSmall; overflow Clip only trims what falls outside the bounds
 * and adds no ellipsis.
 */
@Composable
fun SubtitleSmall(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(text, LocalAllosTypography.current.subtitleSmall, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * Takes the caption entry; the modifier reaches Text unchanged, so padding or width from the
 * caller applies directly around the text.
 */
@Composable
fun Caption(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.caption, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * Caption base for annotated input; a span's fontSize changes the size only within its own range.
 */
@Composable
fun Caption(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(text, LocalAllosTypography.current.caption, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * Bold caption from the captionBold entry; color defaults to ambientGrayscale90, like every other
 * non-button style here.
 */
@Composable
fun CaptionBold(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.captionBold, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * AnnotatedString form over captionBold; spans can lower the weight locally, because span
 * attributes sit above the base style.
 */
@Composable
fun CaptionBold(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(text, LocalAllosTypography.current.captionBold, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * Takes the captionXSmall entry; includeFontPadding defaults to false here too, which keeps small
 * text from gaining extra vertical space.
 */
@Composable
fun CaptionXSmall(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.captionXSmall, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * AnnotatedString form over captionXSmall; the same ten arguments reach AllosText in the same
 * order as in the String form.
 */
@Composable
fun CaptionXSmall(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(text, LocalAllosTypography.current.captionXSmall, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * CreatePlacehold draws field placeholders with this, passing its own placeholder colour over the
 * grey default.
 */
@Composable
fun InputFieldMedium(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.inputFieldMedium, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * AnnotatedString form over inputFieldMedium; spans can set colours within the text, and color
 * fills wherever no span sets one.
 */
@Composable
fun InputFieldMedium(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(text, LocalAllosTypography.current.inputFieldMedium, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * There is no click handling here: the link look comes only from the linkSmall entry, so taps need
 * a clickable modifier from the caller.
 */
@Composable
fun LinkSmall(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.linkSmall, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * AnnotatedString form over linkSmall; a string annotation in text is carried along but not acted
 * on, since nothing here reads it.
 */
@Composable
fun LinkSmall(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(text, LocalAllosTypography.current.linkSmall, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * Bold small link from linkSmallBold; like the other link styles, it gets the grey default colour
 * unless the caller passes one.
 */
@Composable
fun LinkSmallBold(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.linkSmallBold, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * AnnotatedString form over linkSmallBold; a span colour lets one word of the link stand out from
 * the color passed for the rest.
 */
@Composable
fun LinkSmallBold(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(text, LocalAllosTypography.current.linkSmallBold, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * Any underline comes from the linkSmallUnderline entry; nothing here adds a TextDecoration.
 */
@Composable
fun LinkSmallUnderline(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.linkSmallUnderline, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * AnnotatedString form over linkSmallUnderline; a TextDecoration span can add or replace the
 * decoration for just its range.
 */
@Composable
fun LinkSmallUnderline(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(text, LocalAllosTypography.current.linkSmallUnderline, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * Bold and underline come together only through the linkSmallBoldUnderline entry; this composable
 * passes the same defaults as the rest.
 */
@Composable
fun LinkSmallBoldUnderline(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.linkSmallBoldUnderline, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * AnnotatedString form over linkSmallBoldUnderline; set overflow to Ellipsis with maxLines = 1 to
 * keep a long link on one line.
 */
@Composable
fun LinkSmallBoldUnderline(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(text, LocalAllosTypography.current.linkSmallBoldUnderline, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * Medium bold link from linkMediumBold; softWrap is on and maxLines unlimited by default, so a
 * long link wraps onto more lines.
 */
@Composable
fun LinkMediumBold(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.linkMediumBold, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * AnnotatedString form over linkMediumBold. onTextLayout hands back the TextLayoutResult, whose
 * getOffsetForPosition lets a caller map a tap to a character offset in text.
 */
@Composable
fun LinkMediumBold(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(text, LocalAllosTypography.current.linkMediumBold, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * Takes linkMediumBoldUnderline; includeFontPadding is applied to a copy of the style, so the
 * shared typography entry itself is not changed.
 */
@Composable
fun LinkMediumBoldUnderline(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.linkMediumBoldUnderline, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * AnnotatedString form over linkMediumBoldUnderline, the last of the paired styles; each pair
 * keeps identical defaults across both forms.
 */
@Composable
fun LinkMediumBoldUnderline(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalAllosColors.current.ambientGrayscale90,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(text, LocalAllosTypography.current.linkMediumBoldUnderline, modifier, color, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * No color parameter: Color.Unspecified makes Material's Text take the style's colour, or else
 * LocalContentColor, so inside a Button the label follows the button's content colour.
 */
@Composable
fun ButtonLargeText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    maxLines: Int = 1,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.buttonLarge, modifier, Color.Unspecified, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * One line with Ellipsis by default, so a label wider than its slot ends in an ellipsis; raise
 * maxLines to let it wrap instead.
 */
@Composable
fun ButtonMediumText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    maxLines: Int = 1,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.buttonMedium, modifier, Color.Unspecified, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)

/**
 * String only, with the buttonSmall entry; no button style has an AnnotatedString form here, while
 * within this module AllosText accepts one directly.
 */
@Composable
fun ButtonSmallText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    maxLines: Int = 1,
    includeFontPadding: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = AllosText(AnnotatedString(text), LocalAllosTypography.current.buttonSmall, modifier, Color.Unspecified, textAlign, overflow, softWrap, maxLines, includeFontPadding, onTextLayout)
