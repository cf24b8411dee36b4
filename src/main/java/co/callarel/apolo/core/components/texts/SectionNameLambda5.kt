/*
 * Stores all arguments of one SectionName call, including the see-more text and flags, the shimmer
 * flag and the click action, so Compose can rerun it as a (Composer, Int) function. Each
 * invocation forwards every field, in declaration order, to _Contexts.SectionName_N_ZyNsM with the
 * given composer.
 */
package co.callarel.apolo.core.components.texts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import coil.util._Contexts

/**
 * invoke is the only reader of these fields, and it passes them on without changing any of them
 * except changed.
 */
class SectionNameLambda5(
    val text: String,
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
    val textSeeMore: String,
    val showSeeMore: Boolean,
    val showShimmer: Boolean,
    val style: TextStyle,
    val onClickAction: () -> Unit,
    val changed: Int,
    val changed1: Int,
    val default: Int
) : Function2<Composer, Int, Unit> {
    /**
     * scopeChanged is ignored; only changed gets bit 0 set, so 8 becomes 9, while changed1 and
     * default pass through as stored.
     */
    override operator fun invoke(composer: Composer, scopeChanged: Int) {
        _Contexts.SectionName_N_ZyNsM(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.onTextLayout, this.textSeeMore, this.showSeeMore, this.showShimmer, this.style, this.onClickAction, composer, this.changed or 1, this.changed1, this.default)
    }
}
