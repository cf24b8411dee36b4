/*
 * Wraps a back-content composable as a two-argument function. classId picks one of three calls: a
 * skippable call with a masked dirty word (id 0), a direct call with the lowest bit of dirty set
 * (id 1), or the same call on RestaurantCardKt (any other id).
 */
package solvilio.presentation.ui

import androidx.compose.runtime.Composer
import coil.compose.ImagePainter
import coil.util._Logs
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import unnamed.RestaurantCardKt

class ShoppingAssistanceComponentBackLambda(
    private val stateIsSuccess: Boolean,
    private val rememberImagePainter: ImagePainter,
    private val name: String,
    private val onClickButton: () -> Unit,
    private val dirty: Int,
    // selects which of the merged lambda bodies runs
    private val classId: Int
) :
    Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        when (classId) {
            0 -> {
                if ((flags and 0xb) == 2) {
                    if (composer!!.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Only bits 7 to 12 of dirty survive: dirty 8191 gives 896 or 7168, which is 8064,
                // with bits 0 to 6 cleared.
                _Logs.`_access$ShoppingAssistanceComponentBackContent`(
                    stateIsSuccess,
                    rememberImagePainter,
                    name,
                    onClickButton,
                    composer,
                    (dirty and 0b1110000000) or (dirty and 0b1110000000000)
                )
            }
            // Unlike id 0, no skip check runs and dirty keeps all its bits plus the lowest one, so
            // 6 becomes 7.
            1 -> _Logs.`_access$ShoppingAssistanceComponentBackContent`(
                stateIsSuccess,
                rememberImagePainter,
                name,
                onClickButton,
                composer,
                dirty or 0b00000001
            )
            else -> RestaurantCardKt.`_access$ShoppingAssistanceComponentBackContent`(
                stateIsSuccess,
                rememberImagePainter,
                name,
                onClickButton,
                composer,
                dirty or 0b00000001
            )
        }
    }

}
