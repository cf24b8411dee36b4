/*
 * Supplies shared constraint blocks that place an element relative to its ConstraintLayout parent
 * only, chosen by the id given to the constructor. Ids 0 and 4 inset it from the top-start corner,
 * ids 1 and 3 pin it to the start edge with a top margin, and id 2 and the rest pin it to the
 * top-end corner through biased links. Each hard-coded dp case has a twin that uses Dimensions
 * values instead.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import co.callarel.apolo.core.theme.Dimensions
import kotlin.jvm.internal.Lambda

class UtilityCardConstraintsWithWifi1(private val classId: Int) : Lambda<Unit>(1), (ConstrainScope) -> Unit {

    /**
     * Six prebuilt instances, one per id from 0 to 5. Any other id passed to the constructor falls
     * through to the else branch.
     */
    companion object {
        @JvmField
        val INSTANCE1 = UtilityCardConstraintsWithWifi1(1)

        @JvmField
        val INSTANCE = UtilityCardConstraintsWithWifi1(0)

        @JvmField
        val INSTANCE2 = UtilityCardConstraintsWithWifi1(2)

        @JvmField
        val INSTANCE3 = UtilityCardConstraintsWithWifi1(3)

        @JvmField
        val INSTANCE4 = UtilityCardConstraintsWithWifi1(4)

        @JvmField
        val INSTANCE5 = UtilityCardConstraintsWithWifi1(5)
    }

    override fun invoke(constrainAs: ConstrainScope) {
        when (classId) {
            0 -> {
                with(constrainAs) {
                    start.linkTo(parent.start, 16.dp)
                    top.linkTo(parent.top, 16.dp)
                }
            }

            1 -> {
                with(constrainAs) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top, 16.dp)
                }
            }

            2 -> {
                with(constrainAs) {
                    // Bias 1.0 pushes the element fully to the parent's end less the 8 dp margin,
                    // and the vertical link with bias 0.0 keeps it at the top, 8 dp down.
                    linkTo(start = parent.start, end = parent.end, endMargin = 8.dp, bias = 1.0f)
                    linkTo(top = parent.top, bottom = parent.bottom, topMargin = 8.dp, bias = 0.0f)
                }
            }

            3 -> {
                with(constrainAs) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top, Dimensions.dimen_16dp)
                }
            }

            4 -> {
                with(constrainAs) {
                    start.linkTo(parent.start, Dimensions.dimen_16dp)
                    top.linkTo(parent.top, Dimensions.dimen_16dp)
                }
            }

            else -> {
                // Same placement as id 2 but with Dimensions values. This branch is also reached
                // by any id above 4 or below 0.
                with(constrainAs) {
                    linkTo(start = parent.start, end = parent.end, endMargin = Dimensions.dimen_8dp, bias = 1.0f)
                    linkTo(top = parent.top, bottom = parent.bottom, topMargin = Dimensions.dimen_8dp, bias = 0.0f)
                }
            }
        }
    }
}
