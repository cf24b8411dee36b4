/*
 * Captures every argument of one styled text call so Compose can replay it later as a (Composer,
 * Int) function. Both public constructors fill the private primary one: the first takes a
 * TextStyle and an explicit classId, and the second fixes classId at 6 and stores a Map where the
 * style goes. When invoked, classId selects one of seven target functions. The stored style is
 * cast back to the type that target expects, and the other fields are forwarded unchanged apart
 * from bit 0 of changed.
 */
package co.callarel.apolo.core.components.texts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import co.callarel.apolo.core.theme.AllosTheme

import coil.util._Contexts

import com.useinsider.insider.G

/**
 * The primary constructor is shared by both public ones. style is typed Any because it carries a
 * TextStyle for classId 0 to 5 and a Map for every other classId.
 */
class MallBodyLambda4 private constructor(
    val classId: Int,
    val text: AnnotatedString,
    val modifier: Modifier,
    val color: Long,
    val fontSize: Long,
    val fontStyle: FontStyle?,
    val fontWeight: FontWeight?,
    val fontFamily: FontFamily?,
    val letterSpacing: Long,
    val textDecoration: TextDecoration?,
    val textAlign: TextAlign?,
    val lineHeight: Long,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val onTextLayout: Function1<TextLayoutResult, Unit>,
    val style: Any,
    val changed: Int,
    val changed1: Int,
    val default: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Takes parameters in the order branches 0 to 5 use, with classId last. classId should be 0 to
     * 5 here, because any other value sends style through the Map cast.
     */
    constructor(
        text: AnnotatedString, modifier: Modifier, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>, style: TextStyle, changed: Int, changed1: Int,
        default: Int, classId: Int
    ) : this(classId, text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, style, changed,
        changed1, default)

    // Variant 6: the map argument takes the place of the style
    constructor(
        text: AnnotatedString, modifier: Modifier, color: Long, fontWeight: FontWeight?,
        textDecoration: TextDecoration?, textAlign: TextAlign?, fontSize: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, onTextLayout: Function1<TextLayoutResult, Unit>, letterSpacing: Long, fontStyle: FontStyle?,
        fontFamily: FontFamily?, lineHeight: Long, map: Map<*, *>, changed: Int, changed1: Int, default: Int
    ) : this(6, text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, map, changed,
        changed1, default)

    /**
     * The result comes only from the stored fields, and scopeChanged is not read; changed or 1
     * sets bit 0, so 0 becomes 1 and 3 stays 3.
     */
    override operator fun invoke(composer: Composer, scopeChanged: Int) {
        // classId 6, set by the Map constructor, and any value outside 0 to 5 fall through to
        // G.Body2Text_TbQXW6A, which receives the fields in the Map constructor's order with style
        // cast to Map.
        when (classId) {
            // Branches 0 to 5 share one argument order and differ only in the target function;
            // style must be a TextStyle here or the cast throws ClassCastException.
            0 -> _Contexts.MallBody_fLXpl1I_2(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, style as TextStyle, composer, changed or 1, changed1, default)
            1 -> AllosTheme.GarroRaBody_fLXpl1I_2(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, style as TextStyle, composer, changed or 1, changed1, default)
            2 -> AllosTheme.GarroRaSubtitle2_fLXpl1I_2(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, style as TextStyle, composer, changed or 1, changed1, default)
            3 -> AllosTheme.GarroRaTitle2_fLXpl1I_2(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, style as TextStyle, composer, changed or 1, changed1, default)
            4 -> _Contexts.MallHeadline_fLXpl1I_2(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, style as TextStyle, composer, changed or 1, changed1, default)
            5 -> _Contexts.MallTitle3_fLXpl1I_2(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, style as TextStyle, composer, changed or 1, changed1, default)
            else -> G.Body2Text_TbQXW6A(text, modifier, color, fontWeight, textDecoration, textAlign, fontSize, overflow, softWrap, maxLines, onTextLayout, letterSpacing, fontStyle, fontFamily, lineHeight, style as Map<*, *>, composer, changed or 1, changed1, default)
        }
    }
}
