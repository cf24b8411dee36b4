/*
 * Keeps one no-op text layout listener in INSTANCE; calling it with any TextLayoutResult has no
 * effect.
 */
package co.callarel.apolo.core.components.texts

import androidx.compose.ui.text.TextLayoutResult

class MallHeadlineLambda3 : Function1<TextLayoutResult, Unit> {
    override operator fun invoke(layoutResult: TextLayoutResult) {}

    companion object {
        @JvmField
        val INSTANCE = MallHeadlineLambda3()
    }
}
