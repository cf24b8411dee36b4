/*
 * Provides a shared layout callback that does nothing.
 */
package co.callarel.apolo.core.components.texts

import androidx.compose.ui.text.TextLayoutResult

object BodyMediumBoldOnLayout3 : (TextLayoutResult) -> Unit {
    /**
     * Returns without reading layoutResult or touching any state.
     */
    override operator fun invoke(layoutResult: TextLayoutResult) {
    }
}
