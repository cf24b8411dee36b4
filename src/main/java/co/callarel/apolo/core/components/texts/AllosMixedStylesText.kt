/*
 * Styles chosen substrings of one string inside a single text. It collects every match range, lays
 * a style over each range in an annotated string, and renders the result through AllosText with
 * the chosen style and alignment.
 */
package co.callarel.apolo.core.components.texts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import co.callarel.apolo.core.enum_.AllosTextStyleEnum
import co.callarel.apolo.core.theme.LocalAllosTypography

/**
 * originalString in textColor, with every occurrence of each of substringsToStyle in
 * substringColor and fontWeight (underlined when underline is set). textAlign is TextAlign's
 * number: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end.
 */
@Composable
fun AllosMixedStylesText(
    originalString: String,
    substringsToStyle: List<String>,
    modifier: Modifier = Modifier,
    substringColor: Color,
    textColor: Color,
    fontWeight: FontWeight = FontWeight.Bold,
    textAlign: Int = 5,
    textStyle: AllosTextStyleEnum = AllosTextStyleEnum.BODY_MEDIUM,
    underline: Boolean = false,
) {
    // Empty entries are dropped because indexOf("") matches at every index and the search would
    // never advance. Each search resumes after the previous match, so matches of one entry never
    // overlap: "a-b-a" with "a" gives 0..0 and 4..4, while "aaa" with "aa" gives only 0..1. A
    // first miss yields -1, and takeWhile ends the sequence at once.
    val ranges = substringsToStyle.filter { it.isNotEmpty() }.flatMap { substring ->
        generateSequence(originalString.indexOf(substring)) { start ->
            originalString.indexOf(substring, start + substring.length).takeIf { it >= 0 }
        }.takeWhile { it >= 0 }.map { it until it + substring.length }.toList()
    }
    val text = buildAnnotatedString {
        append(originalString)
        // addStyle's end is exclusive, hence last + 1. Ranges from different entries may overlap,
        // but all carry the same span style, so the overlap changes nothing visible.
        ranges.forEach { range ->
            addStyle(
                SpanStyle(
                    color = substringColor,
                    fontWeight = fontWeight,
                    textDecoration = if (underline) TextDecoration.Underline else null,
                ),
                range.first,
                range.last + 1,
            )
        }
    }
    val typography = LocalAllosTypography.current
    val style = when (textStyle) {
        AllosTextStyleEnum.BODY_SMALL -> typography.bodySmall
        AllosTextStyleEnum.BODY_MEDIUM -> typography.bodyMedium
        AllosTextStyleEnum.BODY_LARGE -> typography.bodyLarge
    }
    // Any other number, 5 included, and values such as 0 or 7, fall back to Start.
    val align = when (textAlign) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        6 -> TextAlign.End
        else -> TextAlign.Start
    }
    AllosText(
        text = text,
        style = style,
        modifier = modifier,
        color = textColor,
        textAlign = align,
        overflow = TextOverflow.Clip,
        softWrap = true,
        maxLines = Int.MAX_VALUE,
        includeFontPadding = false,
        onTextLayout = {},
    )
}
