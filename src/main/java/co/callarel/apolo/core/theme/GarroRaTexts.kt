/*
 * Wraps Material Text in named variants, each with a String and an AnnotatedString overload; the
 * variants differ only in the default style read from LocalMallTypography. Every call uses color
 * when it is specified and otherwise textColor, and passes the other optional arguments straight
 * through. Unspecified sizes, a null weight and a null alignment leave those properties to the
 * style. The String overloads wrap their text in AnnotatedString, so both overloads reach the same
 * Text call and render alike.
 */
package co.callarel.apolo.core.theme

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

// The mall's GarroRa texts: color, when given, wins over textColor.

@Composable
fun GarroRaTitle4(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalMallTypography.current.title4,
) {
    // Colour rule by example: color = Red with textColor = Blue gives Red, and color left
    // Unspecified with textColor = Blue gives Blue. With both Unspecified, Material Text falls
    // back to the style's colour and then to the local content colour.
    Text(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color.takeOrElse { textColor },
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign ?: TextAlign.Unspecified,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
    )
}

/**
 * Same as the String version, for text that already carries spans. Span styles apply on top of
 * style over their range, so a bold span stays bold whatever fontWeight is.
 */
@Composable
fun GarroRaTitle4(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalMallTypography.current.title4,
) {
    // A null textAlign becomes TextAlign.Unspecified, which lets the alignment from style apply
    // instead of forcing one.
    Text(
        text = text,
        modifier = modifier,
        color = color.takeOrElse { textColor },
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign ?: TextAlign.Unspecified,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
    )
}

/**
 * Subtitle1 variant. style defaults to LocalMallTypography.current.subtitle1, read at the call
 * site, so it follows whatever typography the nearest provider supplies.
 */
@Composable
fun GarroRaSubtitle1(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalMallTypography.current.subtitle1,
) {
    // maxLines = Int.MAX_VALUE with Clip means no line limit by default. Passing maxLines = 1
    // clips any overflow unless overflow is changed to Ellipsis.
    Text(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color.takeOrElse { textColor },
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign ?: TextAlign.Unspecified,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
    )
}

/**
 * AnnotatedString overload of Subtitle1; a String call with the same arguments renders
 * identically, because it only wraps the text.
 */
@Composable
fun GarroRaSubtitle1(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalMallTypography.current.subtitle1,
) {
    // fontSize Unspecified keeps the style's size. For example, fontSize = 12.sp overrides only
    // the size and leaves weight and family from subtitle1.
    Text(
        text = text,
        modifier = modifier,
        color = color.takeOrElse { textColor },
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign ?: TextAlign.Unspecified,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
    )
}

/**
 * Subtitle2 variant, defaulting to the subtitle2 style. An explicit style argument replaces that
 * default entirely, while fontSize, fontWeight and colour still apply on top of it.
 */
@Composable
fun GarroRaSubtitle2(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalMallTypography.current.subtitle2,
) {
    // Text merges the explicit fontSize, fontWeight and colour over style, so they win over the
    // same properties in the style.
    Text(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color.takeOrElse { textColor },
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign ?: TextAlign.Unspecified,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
    )
}

/**
 * AnnotatedString overload of Subtitle2, with the same defaults and colour rule as its String
 * sibling.
 */
@Composable
fun GarroRaSubtitle2(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalMallTypography.current.subtitle2,
) {
    // The two overloads of each variant are separate copies, so any change to the forwarded
    // arguments must be made in both.
    Text(
        text = text,
        modifier = modifier,
        color = color.takeOrElse { textColor },
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign ?: TextAlign.Unspecified,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
    )
}

/**
 * Body variant, defaulting to the body style from LocalMallTypography.
 */
@Composable
fun GarroRaBody(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalMallTypography.current.body,
) {
    // A null fontWeight keeps the body style's weight; passing FontWeight.Bold makes only this
    // call bold.
    Text(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color.takeOrElse { textColor },
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign ?: TextAlign.Unspecified,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
    )
}

/**
 * AnnotatedString overload of Body; spans inside text are drawn with their own styles over the
 * body style.
 */
@Composable
fun GarroRaBody(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalMallTypography.current.body,
) {
    // text is handed to Text as given, with no wrapping step.
    Text(
        text = text,
        modifier = modifier,
        color = color.takeOrElse { textColor },
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign ?: TextAlign.Unspecified,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
    )
}

/**
 * Label1 variant, defaulting to the label1 style.
 */
@Composable
fun GarroRaLabel1(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalMallTypography.current.label1,
) {
    // Clip is the default overflow, so text beyond maxLines is cut at the bound with no ellipsis.
    Text(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color.takeOrElse { textColor },
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign ?: TextAlign.Unspecified,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
    )
}

/**
 * AnnotatedString overload of Label1, with the label1 default.
 */
@Composable
fun GarroRaLabel1(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalMallTypography.current.label1,
) {
    // Forwards exactly as the String overload does; the two differ only in how text reaches Text.
    Text(
        text = text,
        modifier = modifier,
        color = color.takeOrElse { textColor },
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign ?: TextAlign.Unspecified,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
    )
}

/**
 * The default style is callout_bold from LocalMallTypography; a fontWeight argument still
 * overrides its weight for this call.
 */
@Composable
fun GarroRaLabel2BoldText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalMallTypography.current.callout_bold,
) {
    // Example: GarroRaLabel2BoldText("x", textColor = Grey100) shows x in Grey100 in the
    // callout_bold style, because color is left Unspecified.
    Text(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color.takeOrElse { textColor },
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign ?: TextAlign.Unspecified,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
    )
}

/**
 * AnnotatedString overload, with the callout_bold default.
 */
@Composable
fun GarroRaLabel2BoldText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalMallTypography.current.callout_bold,
) {
    // Colour, size, weight and alignment arguments resolve the same way as in the String overload.
    Text(
        text = text,
        modifier = modifier,
        color = color.takeOrElse { textColor },
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign ?: TextAlign.Unspecified,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
    )
}

/**
 * Headline variant, defaulting to the headline style.
 */
@Composable
fun GarroRaHeadline(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalMallTypography.current.headline,
) {
    // modifier is passed unchanged, so sizing, padding and click handling are entirely up to the
    // caller.
    Text(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color.takeOrElse { textColor },
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign ?: TextAlign.Unspecified,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
    )
}

/**
 * AnnotatedString overload of Headline.
 */
@Composable
fun GarroRaHeadline(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalMallTypography.current.headline,
) {
    // As in the other overloads, the text lands in a single Text call with no extra layout around
    // it.
    Text(
        text = text,
        modifier = modifier,
        color = color.takeOrElse { textColor },
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign ?: TextAlign.Unspecified,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
    )
}
