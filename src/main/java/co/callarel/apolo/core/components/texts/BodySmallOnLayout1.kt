/*
 * Provides a singleton layout callback that does nothing.
 */
package co.callarel.apolo.core.components.texts

import androidx.compose.ui.text.TextLayoutResult

object BodySmallOnLayout1 : (TextLayoutResult) -> Unit {
    /**
     * Ignores layoutResult and returns at once.
     */
    override operator fun invoke(layoutResult: TextLayoutResult) {
    }
}
