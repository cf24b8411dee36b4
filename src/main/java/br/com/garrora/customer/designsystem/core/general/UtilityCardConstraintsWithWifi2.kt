/*
 * Builds constraint blocks that place an element relative to one other reference, held in title,
 * or to the parent, chosen by the id given to the constructor. UtilityCardBodyLambda uses ids 19,
 * 20 and 21 to stack a title, a description and a benefits column beneath the card image. Many ids
 * come in pairs that differ only in whether margins are hard-coded dp or Dimensions values, such
 * as 0 and 10, or 6 and 8.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.foundation.layout.`PaddingKt$padding$3`
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.`Dimension$Companion$matchParent$1`
import androidx.constraintlayout.compose.DimensionDescription
import co.callarel.apolo.core.theme.Dimensions
import kotlin.jvm.internal.Lambda

class UtilityCardConstraintsWithWifi2(private val title: ConstrainedLayoutReference, private val classId: Int) : Lambda<Unit>(1),
    (ConstrainScope) -> Unit {
    /**
     * Any id outside 0 to 28 falls to else, which places the element Dimensions.dimen_16dp below
     * the reference and centres it horizontally in the parent.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        when (classId) {
            0 -> {
                // Spans from the reference's start to the parent's end less 20 dp, sits 8 dp below
                // the reference and 16 dp above the parent's bottom, and then has its width set.
                constrainAs.linkTo(start = title.start, end = constrainAs.parent.end, endMargin = 20.dp)
                constrainAs.top.linkTo(title.bottom, 8.dp)
                constrainAs.bottom.linkTo(constrainAs.parent.bottom, 16.dp)
                constrainAs.width = DimensionDescription(`Dimension$Companion$matchParent$1`.`INSTANCE$1`)
            }

            1 -> {
                // Starts at the reference's end and is centred vertically in the parent. Id 2 does
                // the same and also sets a width.
                constrainAs.start.linkTo(title.end)
                constrainAs.top.linkTo(constrainAs.parent.top)
                constrainAs.bottom.linkTo(constrainAs.parent.bottom)
            }

            2 -> {
                constrainAs.start.linkTo(title.end)
                constrainAs.top.linkTo(constrainAs.parent.top)
                constrainAs.bottom.linkTo(constrainAs.parent.bottom)
                constrainAs.width = DimensionDescription(`Dimension$Companion$matchParent$1`.`INSTANCE$2`)
            }

            3 -> {
                // Negative margins make the element stick out 4 dp beyond the reference's top-end
                // corner, overlapping it from outside.
                constrainAs.end.linkTo(title.end, (-4).dp)
                constrainAs.top.linkTo(title.top, (-4).dp)
            }

            4 -> {
                // Sits below the reference and is centred between the parent's edges. Id 5 also
                // links the bottom, so it is centred vertically between the reference and the
                // parent's bottom.
                constrainAs.top.linkTo(title.bottom)
                constrainAs.start.linkTo(constrainAs.parent.start)
                constrainAs.end.linkTo(constrainAs.parent.end)
            }

            5 -> {
                constrainAs.top.linkTo(title.bottom)
                constrainAs.start.linkTo(constrainAs.parent.start)
                constrainAs.end.linkTo(constrainAs.parent.end)
                constrainAs.bottom.linkTo(constrainAs.parent.bottom)
            }

            6 -> {
                // Aligned to the reference's start, 8 dp below it and 16 dp above the parent's
                // bottom. Id 8 repeats this with Dimensions values.
                constrainAs.start.linkTo(title.start)
                constrainAs.top.linkTo(title.bottom, 8.dp)
                constrainAs.bottom.linkTo(constrainAs.parent.bottom, 16.dp)
            }

            7 -> {
                // Bias 1.0 pushes the element from the reference's end to the parent's end, and it
                // is centred vertically in the parent. Id 9 is identical.
                constrainAs.linkTo(start = title.end, end = constrainAs.parent.end, bias = 1.0f)
                constrainAs.linkTo(top = constrainAs.parent.top, bottom = constrainAs.parent.bottom)
            }

            8 -> {
                constrainAs.start.linkTo(title.start)
                constrainAs.top.linkTo(title.bottom, Dimensions.dimen_8dp)
                constrainAs.bottom.linkTo(constrainAs.parent.bottom, Dimensions.dimen_16dp)
            }

            9 -> {
                constrainAs.linkTo(start = title.end, end = constrainAs.parent.end, bias = 1.0f)
                constrainAs.linkTo(top = constrainAs.parent.top, bottom = constrainAs.parent.bottom)
            }

            10 -> {
                constrainAs.linkTo(start = title.start, end = constrainAs.parent.end, endMargin = Dimensions.dimen_20dp)
                constrainAs.top.linkTo(title.bottom, Dimensions.dimen_8dp)
                constrainAs.bottom.linkTo(constrainAs.parent.bottom, Dimensions.dimen_16dp)
                constrainAs.width = DimensionDescription(`Dimension$Companion$matchParent$1`.`INSTANCE$1`)
            }

            11 -> {
                // The element's bottom sits 6 dp above the reference's bottom, and its end sits 16
                // dp in from the parent's end.
                constrainAs.bottom.linkTo(title.bottom, 6.dp)
                constrainAs.end.linkTo(constrainAs.parent.end, 16.dp)
            }

            12 -> {
                // The top is measured from the reference's top rather than its bottom. A reference
                // 40 dp tall therefore leaves a 20 dp gap, while one 80 dp tall is overlapped by
                // 20 dp.
                constrainAs.top.linkTo(title.top, 60.dp)
                constrainAs.start.linkTo(constrainAs.parent.start)
                constrainAs.end.linkTo(constrainAs.parent.end)
            }

            13 -> {
                constrainAs.top.linkTo(title.bottom, Dimensions.dimen_16dp)
                constrainAs.start.linkTo(constrainAs.parent.start)
                constrainAs.end.linkTo(constrainAs.parent.end)
            }

            14 -> {
                constrainAs.top.linkTo(title.bottom, Dimensions.dimen_16dp)
                constrainAs.start.linkTo(constrainAs.parent.start)
                constrainAs.end.linkTo(constrainAs.parent.end)
                constrainAs.width = DimensionDescription(`PaddingKt$padding$3`(6, 180))
            }

            15 -> {
                constrainAs.top.linkTo(title.bottom, Dimensions.dimen_40dp)
                constrainAs.start.linkTo(constrainAs.parent.start)
                constrainAs.end.linkTo(constrainAs.parent.end)
            }

            16 -> {
                constrainAs.top.linkTo(title.bottom, Dimensions.dimen_16dp)
                constrainAs.start.linkTo(constrainAs.parent.start)
                constrainAs.end.linkTo(constrainAs.parent.end)
            }

            17 -> {
                constrainAs.top.linkTo(title.bottom, 8.dp)
                constrainAs.start.linkTo(constrainAs.parent.start)
                constrainAs.end.linkTo(constrainAs.parent.end)
            }

            18 -> {
                constrainAs.top.linkTo(title.bottom, 16.dp)
                constrainAs.start.linkTo(constrainAs.parent.start)
                constrainAs.end.linkTo(constrainAs.parent.end)
            }

            19 -> {
                // Only the top is linked, 8 dp below the reference. Id 20 is identical, and id 21
                // differs only in using a 24 dp gap.
                constrainAs.top.linkTo(title.bottom, 8.dp)
            }

            20 -> {
                constrainAs.top.linkTo(title.bottom, 8.dp)
            }

            21 -> {
                constrainAs.top.linkTo(title.bottom, 24.dp)
            }

            22 -> {
                // The start is linked to the reference's end twice, the second time with bias 1.0
                // towards the parent's end. Vertically the element is centred on the reference.
                constrainAs.start.linkTo(title.end)
                constrainAs.top.linkTo(title.top)
                constrainAs.bottom.linkTo(title.bottom)
                constrainAs.linkTo(start = title.end, end = constrainAs.parent.end, bias = 1.0f)
            }

            23 -> {
                constrainAs.top.linkTo(title.bottom, 4.dp)
            }

            24 -> {
                constrainAs.top.linkTo(constrainAs.parent.top)
                // The top is at the parent's top, and the start sits Dimensions.dimen_8dp past the
                // reference's end.
                constrainAs.start.linkTo(title.end, Dimensions.dimen_8dp)
            }

            25 -> {
                // Starts Dimensions.dimen_4dp past the reference's end and is centred vertically
                // on the reference.
                constrainAs.start.linkTo(title.end, Dimensions.dimen_4dp)
                constrainAs.top.linkTo(title.top)
                constrainAs.bottom.linkTo(title.bottom)
            }

            26 -> {
                // Sits Dimensions.dimen_16dp below the reference, spans from the reference's start
                // to its end, and has both width and height set.
                constrainAs.top.linkTo(title.bottom, Dimensions.dimen_16dp)
                constrainAs.start.linkTo(title.start)
                constrainAs.end.linkTo(title.end)
                constrainAs.width = DimensionDescription(`Dimension$Companion$matchParent$1`.`INSTANCE$2`)
                constrainAs.height = DimensionDescription(`Dimension$Companion$matchParent$1`.`INSTANCE$3`)
            }

            27 -> {
                constrainAs.top.linkTo(title.bottom, Dimensions.dimen_16dp)
            }

            28 -> {
                // Inset by Dimensions.dimen_16dp from both parent edges, sits directly below the
                // reference and has its width set.
                constrainAs.start.linkTo(constrainAs.parent.start, Dimensions.dimen_16dp)
                constrainAs.top.linkTo(title.bottom)
                constrainAs.end.linkTo(constrainAs.parent.end, Dimensions.dimen_16dp)
                constrainAs.width = DimensionDescription(`Dimension$Companion$matchParent$1`.INSTANCE)
            }

            else -> {
                constrainAs.top.linkTo(title.bottom, Dimensions.dimen_16dp)
                constrainAs.start.linkTo(constrainAs.parent.start)
                constrainAs.end.linkTo(constrainAs.parent.end)
            }
        }
    }
}
