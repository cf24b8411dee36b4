/*
 * Wraps a review card as a two-argument composable function. classId 0 draws the card content
 * inside a full-width, fixed-height, white background with rounded corners, and any other id calls
 * the outer card composable. The review and the dirty word are captured once and reused on each
 * invoke.
 */
package solvilio.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import coil.util._Logs
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.Dimensions
import solvilio.core.data.model.SolviLioModelReview
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class AssistantCarouselItemLambda(
    private val review: SolviLioModelReview,
    private val dirty: Int,
    // selects which of the merged lambda bodies runs
    private val classId: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int
    ) {
        when (classId) {
            0 -> {
                // Skip check: flags 2 gives 2 and 0xb = 2, so a skipping composer jumps to the
                // group end, while flags 3 gives 3 and the body runs.
                if ((flags and 0xb) == 2) {
                    if (composer!!.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The dirty word is remapped for the callee: dirty 30 (0b11110) shifted left by 3
                // is 240, and masking leaves 112, so bits 1 to 3 move to bits 4 to 6 and all other
                // bits drop.
                _Logs.`_access$AssistantCarouselItemContent`(
                    Modifier.fillMaxWidth()
                        .height(dimensionResource(R.dimen.avaliation_card_height))
                        .background(
                            colorResource(R.color.white),
                            RoundedCornerShape(Dimensions.dimen_16dp)
                        ),
                    review,
                    composer,
                    (dirty shl 3) and 0b01110000
                )
            }
            else -> _Logs.AssistantCarouselItem(
                review,
                composer,
                dirty or 0b0001
            )
        }
    }

}
