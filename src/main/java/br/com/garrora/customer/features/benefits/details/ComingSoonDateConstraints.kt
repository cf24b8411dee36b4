/*
 * Supplies ConstraintLayout constraint blocks for Compose as a function object, so an instance can
 * be passed wherever a ConstrainScope lambda is expected. When the layout calls it, the case
 * chosen by classId links the constrained element's edges to the single reference, to parent, or
 * to both. Both values are fixed at construction, so one instance always produces the same
 * constraints. Each element that needs different rules therefore needs its own instance with its
 * own classId.
 */
package br.com.garrora.customer.features.benefits.details

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.Dimensions

// classId picks which element's constraints are applied relative to reference.
class ComingSoonDateConstraints(
    val reference: ConstrainedLayoutReference,
    val classId: Int,
) : (ConstrainScope) -> Unit {
    /**
     * with(scope) makes start, top, baseline, parent and the width and height setters resolve
     * against the scope the layout hands in, so the object keeps no state beyond its two
     * constructor values.
     */
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        when (classId) {
            // Linking both top and bottom to the reference centres the element vertically on it,
            // while start sits 8dp past the reference's end.
            0 -> {
                start.linkTo(reference.end, 8.dp)
                top.linkTo(reference.top)
                bottom.linkTo(reference.bottom)
            }
            // Linking start and end to parent with no margin centres the element horizontally
            // below the reference.
            1 -> {
                top.linkTo(reference.bottom, Dimensions.dimen_16dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            2 -> {
                end.linkTo(parent.end, 16.dp)
                top.linkTo(reference.top)
                bottom.linkTo(reference.bottom)
            }
            3 -> {
                // Only the vertical axis is constrained here, and no horizontal link is set in
                // this case.
                top.linkTo(reference.bottom)
            }
            4 -> {
                start.linkTo(parent.start, Dimensions.dimen_16dp)
                top.linkTo(reference.bottom, Dimensions.dimen_24dp)
            }
            5 -> {
                end.linkTo(parent.end, Dimensions.dimen_16dp)
                top.linkTo(reference.top)
                bottom.linkTo(reference.bottom)
            }
            6 -> {
                // The element is chained between the reference's bottom and parent's bottom. With
                // fillToConstraints, its width spans the reference's width minus 16dp on each
                // side. With wrapContent height, the two vertical links position it rather than
                // stretch it.
                start.linkTo(reference.start, Dimensions.dimen_16dp)
                end.linkTo(reference.end, Dimensions.dimen_16dp)
                top.linkTo(reference.bottom, Dimensions.dimen_20dp)
                bottom.linkTo(parent.bottom, Dimensions.dimen_16dp)
                height = Dimension.wrapContent
                width = Dimension.fillToConstraints
            }
            7 -> {
                start.linkTo(reference.start)
                top.linkTo(reference.bottom, Dimensions.dimen_8dp)
            }
            8 -> {
                top.linkTo(reference.bottom, Dimensions.dimen_20dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            9 -> {
                top.linkTo(reference.bottom, Dimensions.dimen_12dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            10 -> {
                top.linkTo(reference.top)
                bottom.linkTo(reference.bottom)
                end.linkTo(parent.end, 8.dp)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }
            11 -> {
                start.linkTo(reference.end, 4.dp)
                top.linkTo(reference.top)
                bottom.linkTo(reference.bottom)
            }
            12 -> {
                start.linkTo(parent.start, 16.dp)
                top.linkTo(reference.top)
                bottom.linkTo(reference.bottom)
            }
            13 -> {
                end.linkTo(parent.end, 8.dp)
                top.linkTo(reference.bottom, 4.dp)
            }
            14 -> {
                start.linkTo(parent.start, 16.dp)
                top.linkTo(reference.bottom, 4.dp)
                bottom.linkTo(parent.bottom, 16.dp)
            }
            15 -> {
                end.linkTo(parent.end)
                top.linkTo(reference.top)
                bottom.linkTo(reference.bottom)
            }
            16 -> {
                // Unlike the other vertical-centring cases, this one centres on the parent, and
                // the reference only sets the horizontal offset of 20dp past its end.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(reference.end, Dimensions.dimen_20dp)
            }
            17 -> {
                // Baseline links keep text of different sizes on one line with the reference, and
                // this case differs from 18 only in the end margin.
                baseline.linkTo(reference.baseline)
                end.linkTo(parent.end)
            }
            18 -> {
                baseline.linkTo(reference.baseline)
                end.linkTo(parent.end, Dimensions.dimen_8dp)
            }
            19 -> {
                // Here the element sits before the reference rather than after it. It is stretched
                // from 16dp inside parent start to 24dp before the reference's start.
                start.linkTo(parent.start, Dimensions.dimen_16dp)
                end.linkTo(reference.start, Dimensions.dimen_24dp)
                top.linkTo(parent.top)
                width = Dimension.fillToConstraints
            }
            20 -> {
                start.linkTo(parent.start, Dimensions.dimen_16dp)
                top.linkTo(reference.bottom, Dimensions.dimen_4dp)
            }
            21 -> {
                top.linkTo(reference.top)
                end.linkTo(parent.end, Dimensions.dimen_16dp)
                bottom.linkTo(reference.bottom)
            }
            22 -> {
                start.linkTo(parent.start, Dimensions.dimen_16dp)
                top.linkTo(reference.bottom, Dimensions.dimen_16dp)
                end.linkTo(parent.end, Dimensions.dimen_16dp)
                width = Dimension.fillToConstraints
            }
            23 -> {
                // Cases 23 to 26 take their spacing from AllosDimensions theme constants instead
                // of fixed dp values.
                start.linkTo(reference.end, AllosDimensions.Margin.marginSm)
                top.linkTo(reference.top)
                // preferredWrapContent sizes the element to its content but lets it shrink when
                // that content would cross its constraints.
                width = Dimension.preferredWrapContent
                height = Dimension.wrapContent
            }
            24 -> {
                // The element starts under the reference and is bounded by parent end and bottom,
                // so under preferredWrapContent a long content wraps before the parent's end
                // margin.
                start.linkTo(reference.start)
                top.linkTo(reference.bottom, AllosDimensions.Margin.marginSm)
                end.linkTo(parent.end, AllosDimensions.Margin.marginSm)
                bottom.linkTo(parent.bottom, AllosDimensions.Margin.marginSm)
                width = Dimension.preferredWrapContent
                height = Dimension.wrapContent
            }
            25 -> {
                start.linkTo(reference.end, AllosDimensions.Padding.paddingSm)
                top.linkTo(reference.top)
                width = Dimension.preferredWrapContent
                height = Dimension.wrapContent
            }
            26 -> {
                start.linkTo(reference.start)
                top.linkTo(reference.bottom, AllosDimensions.Padding.paddingSm)
                end.linkTo(parent.end, AllosDimensions.Padding.paddingSm)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }
            27 -> {
                start.linkTo(reference.end, 16.dp)
                top.linkTo(reference.top)
                width = Dimension.preferredWrapContent
                height = Dimension.wrapContent
            }
            28 -> {
                start.linkTo(reference.start)
                top.linkTo(reference.bottom, 16.dp)
                end.linkTo(parent.end, 16.dp)
                bottom.linkTo(parent.bottom, 16.dp)
                width = Dimension.preferredWrapContent
                height = Dimension.wrapContent
            }
            else -> {
                // Any classId without its own case, including negatives and values above 28, gets
                // this layout. It is identical to case 27.
                start.linkTo(reference.end, 16.dp)
                top.linkTo(reference.top)
                width = Dimension.preferredWrapContent
                height = Dimension.wrapContent
            }
        }
    }
}
