/*
 * Applies one of several constraint blocks, chosen by classId, to a ConstraintLayout element,
 * placing it against the center reference and the parent. It implements Function1<ConstrainScope,
 * Unit>, so an instance can be passed where a constraint lambda is expected. marginTopShadow has
 * no fixed role. Depending on the case it is a vertical margin from center, the equal start and
 * end margins, or the element's fixed width. Any classId outside 0–12 falls to the else block.
 */
package br.com.garrora.customer.designsystem.core.general.util

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.Dimensions

// classId selects which constraint block is applied to the referenced element.
internal class CreateTopShadowConstrainLambda(
    val marginTopShadow: Float,
    val center: ConstrainedLayoutReference,
    val classId: Int
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainScope: ConstrainScope) {
        // Set to match the parent; only cases 3 to 6 assign it as the width.
        val Dimension1 = Dimension.matchParent
        when (classId) {
            // Both vertical anchors go to center.top, so with marginTopShadow 12f the element's
            // top sits 12dp below center's top edge.
            0 -> {
                constrainScope.linkTo(
                    constrainScope.parent.start,
                    constrainScope.parent.end
                )
                constrainScope.linkTo(
                    center.top,
                    center.top,
                    topMargin = marginTopShadow.dp
                )
            }
            // Same as case 0, but pinned to center's bottom edge instead of its top.
            1 -> {
                constrainScope.linkTo(
                    constrainScope.parent.start,
                    constrainScope.parent.end
                )
                constrainScope.linkTo(
                    center.bottom,
                    center.bottom,
                    topMargin = marginTopShadow.dp
                )
            }
            // A bias of 1 pushes the element to the end side between the two margins. Its bottom
            // is linked to center's bottom with a negative 8dp margin, so the offset runs opposite
            // to that of a positive margin.
            2 -> {
                constrainScope.linkTo(
                    constrainScope.parent.start,
                    constrainScope.parent.end,
                    startMargin = marginTopShadow.dp,
                    endMargin = marginTopShadow.dp,
                    bias = 1.0f
                )
                constrainScope.bottom.linkTo(
                    center.bottom,
                    margin = (-8).dp
                )
            }
            // Cases 3, 5 and 6 differ only in the gap below center: 2, 4 and 16dp. Each keeps the
            // start bias of 0 and the matched width.
            3 -> {
                constrainScope.linkTo(
                    constrainScope.parent.start,
                    constrainScope.parent.end,
                    startMargin = marginTopShadow.dp,
                    endMargin = marginTopShadow.dp,
                    bias = 0f
                )
                constrainScope.top.linkTo(
                    center.bottom,
                    margin = 2.dp
                )
                constrainScope.width = Dimension1
            }
            // This is the only bias-0 case tied at both ends vertically: 8dp below center and 8dp
            // above the parent's bottom.
            4 -> {
                constrainScope.linkTo(
                    constrainScope.parent.start,
                    constrainScope.parent.end,
                    startMargin = marginTopShadow.dp,
                    endMargin = marginTopShadow.dp,
                    bias = 0f
                )
                constrainScope.top.linkTo(
                    center.bottom,
                    margin = 8.dp
                )
                constrainScope.bottom.linkTo(
                    constrainScope.parent.bottom,
                    margin = 8.dp
                )
                constrainScope.width = Dimension1
            }
            5 -> {
                constrainScope.linkTo(
                    constrainScope.parent.start,
                    constrainScope.parent.end,
                    startMargin = marginTopShadow.dp,
                    endMargin = marginTopShadow.dp,
                    bias = 0f
                )
                constrainScope.top.linkTo(
                    center.bottom,
                    margin = 4.dp
                )
                constrainScope.width = Dimension1
            }
            6 -> {
                constrainScope.linkTo(
                    constrainScope.parent.start,
                    constrainScope.parent.end,
                    startMargin = marginTopShadow.dp,
                    endMargin = marginTopShadow.dp,
                    bias = 0f
                )
                constrainScope.top.linkTo(
                    center.bottom,
                    margin = 16.dp
                )
                constrainScope.width = Dimension1
            }
            // Spans the parent horizontally from the parent's top down to center's top.
            // marginTopShadow is the gap left above center.
            7 -> {
                constrainScope.top.linkTo(constrainScope.parent.top)
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.end.linkTo(constrainScope.parent.end)
                constrainScope.bottom.linkTo(
                    center.top,
                    margin = marginTopShadow.dp
                )
            }
            // marginTopShadow becomes the width, so 24f gives a 24dp-wide element. The element is
            // centred between the parent's edges and stretched vertically to fill its constraints.
            8 -> {
                constrainScope.top.linkTo(
                    center.bottom,
                    margin = Dimensions.dimen_16dp
                )
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.end.linkTo(constrainScope.parent.end)
                constrainScope.width = Dimension.value(marginTopShadow.dp)
                constrainScope.height = Dimension.fillToConstraints
            }
            // Same as case 8 but without a height setting, so the element keeps its own height.
            9, 10, 11, 12 -> {
                constrainScope.top.linkTo(
                    center.bottom,
                    margin = Dimensions.dimen_16dp
                )
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.end.linkTo(constrainScope.parent.end)
                constrainScope.width = Dimension.value(marginTopShadow.dp)
            }
            else -> {
                // Aligned to center's start rather than centred in the parent, and sized to
                // marginTopShadow as a fixed width.
                constrainScope.start.linkTo(center.start)
                constrainScope.top.linkTo(
                    center.bottom,
                    margin = AllosDimensions.Spacing.spacing3xs
                )
                constrainScope.width = Dimension.value(marginTopShadow.dp)
            }
        }
    }
}
