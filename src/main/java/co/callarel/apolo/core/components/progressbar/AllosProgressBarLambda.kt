/*
 * Keeps the arguments of a progress bar call so the call can be repeated later as a (Composer,
 * Int) function. Invoking it calls the medium variant when classId is 0 and the small variant for
 * any other value.
 */
package co.callarel.apolo.core.components.progressbar

import androidx.compose.runtime.Composer
import coil.util._Contexts

class AllosProgressBarLambda(
    val classId: Int,
    val progress: Float,
    val backgroundColor: Long,
    val progressBarColor: Long,
    val changedBits: Int,
    val defaultBits: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Both branches pass the stored changed flags with bit 0 set, so 4 becomes 5 and 5 stays 5,
     * along with the stored default flags.
     */
    override fun invoke(composer: Composer, changedBit: Int) =
        when (classId) {
            0 ->
                _Contexts.AllosProgressBarMd_RIQooxk(
                    progress, backgroundColor, progressBarColor, composer,
                    changedBits or 0x1,
                    defaultBits,
                )

            else ->
                _Contexts.AllosProgressBarSm_RIQooxk(
                    progress, backgroundColor, progressBarColor, composer,
                    changedBits or 0x1,
                    defaultBits,
                )
        }
}
