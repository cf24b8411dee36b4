/*
 * Packs a modifier, an image URL and three integers into a function of a nullable Composer and an
 * int. On each call it forwards them, with the Composer, to one of three targets.
 */
package co.callarel.customer.widget.implementation.allosmovieshomesection.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil.util._Lifecycles
import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui.ClientCategory
import io.grpc.`Deadline$1`

// Re-runs the composable picked by classId with its saved arguments.
private class CoilImageUrlLambda(private val modifier: Modifier, private val imageUrl: String,
                                 private val status: Int, private val changed: Int,
                                 private val default: Int, private val classId: Int = 2) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, int: Int) {
        // The default classId of 2, or any value other than 0 and 1, takes the else branch.
        when (classId) {
            // The "or 1" sets the lowest bit of changed, so 4 becomes 5.
            0 -> _Lifecycles.`_access$CoilImageUrl`(status, changed or 1, default, p1, modifier, imageUrl)
            1 -> ClientCategory(status, changed or 1, default, p1, modifier, imageUrl)
            else -> `Deadline$1`.BalanceDescription(status, changed or 1, default, p1, modifier, imageUrl)
        }
    }
}
