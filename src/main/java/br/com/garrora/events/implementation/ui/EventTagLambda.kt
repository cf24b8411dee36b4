/*
 * Compose content lambda that draws a tag or a placeholder from a captured text and colour, chosen
 * by classId. Other ids add a skip check and derive their own changed mask.
 */
package br.com.garrora.events.implementation.ui

import androidx.compose.runtime.Composer
import androidx.room.util.StringUtil
import coil.util._Logs

class EventTagLambda(
    private val changed: Int,
    private val classId: Int,
    private val color: Long,
    private val text: String
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        when (classId) {
            0 -> StringUtil.EventTag_RPmYEkk(text, color, composer, changed or 1)
            1 -> _Logs.`_access$CreatePlacehold_RPmYEkk`(text, color, composer, changed or 1)
            else -> {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // forwards the text and color bits of the enclosing changed mask
                val shifted = changed shr 21
                _Logs.`_access$CreatePlacehold_RPmYEkk`(text, color, composer, (shifted and 0x70) or (shifted and 0xe))
            }
        }
    }
}
