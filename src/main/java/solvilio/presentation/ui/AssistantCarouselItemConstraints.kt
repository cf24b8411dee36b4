/*
 * Supplies ConstraintLayout constraint blocks for a Compose carousel item. The class implements
 * `Function1<ConstrainScope, Unit>`, so an instance can be passed wherever a constraint lambda
 * over a `ConstrainScope` is expected. Construction fixes two layout references and a branch
 * number. Each call to `invoke` then links the scope's edges to those references and to the
 * parent. Branches 0 to 27 each apply their own set of links, and every other value goes to the
 * fallback branch. The class keeps no mutable state, so one instance applies the same links every
 * time it is invoked.
 */
package solvilio.presentation.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.Dimensions

/**
 * Constraint blocks used by the assistant carousel item; [classId] selects which block is applied.
 */
internal class AssistantCarouselItemConstraints(
    private val leftMarks: ConstrainedLayoutReference,
    private val rightMarks: ConstrainedLayoutReference,
    private val classId: Int
) : Function1<ConstrainScope, Unit> {
    /**
     * `classId` is fixed at construction, so one instance always runs the same branch. The links
     * are made in call order, on whatever scope the layout passes in.
     */
    override fun invoke(scope: ConstrainScope) {
        // The parent reference is read once, before the `when`, so that every branch can anchor to
        // the container's edges.
        val parent = scope.parent
        when (classId) {
            0 -> {
                with(scope) {
                    start.linkTo(leftMarks.end, 0.dp)
                    end.linkTo(rightMarks.start, 0.dp)
                    bottom.linkTo(parent.bottom, 0.dp)
                }
            }

            1 -> {
                with(scope) {
                    // The pair link runs from `rightMarks.end` to `leftMarks.start`, which is the
                    // reverse of the names' order. A bias of 0 leans the item toward the start
                    // anchor when the span has slack.
                    linkTo(start = rightMarks.end, end = leftMarks.start, bias = 0f)

                    top.linkTo(parent.top, 0.dp)
                    bottom.linkTo(parent.bottom, 0.dp)

                    // The start anchor is linked a second time, this time with a 16dp margin.
                    start.linkTo(rightMarks.end, 16.dp)
                }
            }

            2 -> {
                with(scope) {
                    // Branches 2 and 3 differ only in their top margin: 0dp here and `dimen_4dp`
                    // in branch 3.
                    top.linkTo(leftMarks.bottom, 0.dp)
                    start.linkTo(rightMarks.end, Dimensions.dimen_8dp)
                }
            }

            3 -> {
                with(scope) {
                    top.linkTo(leftMarks.bottom, Dimensions.dimen_4dp)
                    start.linkTo(rightMarks.end, Dimensions.dimen_8dp)
                }
            }

            4 -> {
                with(scope) {
                    top.linkTo(leftMarks.bottom, Dimensions.dimen_16dp)
                    // Start and end are both tied to `rightMarks`, which centres the item
                    // horizontally within that reference's span. The item sits 16dp below
                    // `leftMarks`.
                    start.linkTo(rightMarks.start, 0.dp)
                    end.linkTo(rightMarks.end, 0.dp)
                    height = Dimension.wrapContent
                }
            }

            5 -> {
                with(scope) {
                    start.linkTo(leftMarks.end, Dimensions.dimen_16dp)
                    end.linkTo(rightMarks.start, Dimensions.dimen_40dp)

                    centerVerticallyTo(parent)
                    // The width fills the gap between the two margins. Example: if `leftMarks`
                    // ends at 56dp and `rightMarks` starts at 300dp, the width is 300 − 40 − (56 +
                    // 16) = 188dp.
                    width = Dimension.fillToConstraints
                    height = Dimension.preferredWrapContent
                }
            }

            6 -> {
                with(scope) {
                    start.linkTo(leftMarks.start, 0.dp)
                    end.linkTo(rightMarks.end, 0.dp)

                    linkTo(start = parent.start, end = parent.end)

                    // The top sits 8dp below `rightMarks`, whatever horizontal links came before.
                    top.linkTo(rightMarks.bottom, Dimensions.dimen_8dp)
                }
            }

            7 -> {
                with(scope) {
                    start.linkTo(leftMarks.end, 8.dp)
                    top.linkTo(leftMarks.top, 0.dp)
                    // Top and bottom both follow `leftMarks`, which centres the item vertically on
                    // it. The width fills the span from 8dp after `leftMarks` to 24dp before
                    // `rightMarks`.
                    bottom.linkTo(leftMarks.bottom, 0.dp)

                    end.linkTo(rightMarks.start, 24.dp)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
            }

            8 -> {
                with(scope) {
                    top.linkTo(leftMarks.top, 0.dp)

                    // Only the top and end are linked here. No start link is made, so the item is
                    // placed horizontally by its end alone.
                    end.linkTo(rightMarks.start, Dimensions.dimen_12dp)
                }
            }

            9 -> {
                with(scope) {
                    start.linkTo(leftMarks.start, 0.dp)
                    top.linkTo(rightMarks.bottom, AllosDimensions.Padding.paddingSm)
                    end.linkTo(parent.end, AllosDimensions.Padding.paddingSm)
                    // Top and bottom are linked, and the height wraps content. The item therefore
                    // centres vertically between `rightMarks` and the parent's bottom padding.
                    bottom.linkTo(parent.bottom, AllosDimensions.Padding.paddingSm)
                    // `preferredWrapContent` wraps the content but shrinks it to fit between
                    // `leftMarks.start` and the end padding.
                    width = Dimension.preferredWrapContent
                    height = Dimension.wrapContent
                }
            }

            10 -> {
                with(scope) {
                    start.linkTo(parent.start, 0.dp)
                    top.linkTo(leftMarks.bottom, 0.dp)
                    end.linkTo(parent.end, 0.dp)
                    bottom.linkTo(rightMarks.top, 0.dp)
                    // The height stretches from the bottom of `leftMarks` to the top of
                    // `rightMarks`. Example: with a bottom at 100dp and a top at 400dp, the height
                    // is 300dp.
                    height = Dimension.fillToConstraints
                }
            }

            11 -> {
                // These links are identical to branch 12.
                with(scope) {
                    start.linkTo(leftMarks.end, 24.dp)
                    top.linkTo(rightMarks.bottom, 24.dp)
                    end.linkTo(parent.end, 24.dp)
                    width = Dimension.preferredWrapContent
                    height = Dimension.preferredWrapContent
                }
            }

            12 -> {
                with(scope) {
                    start.linkTo(leftMarks.end, 24.dp)
                    top.linkTo(rightMarks.bottom, 24.dp)
                    end.linkTo(parent.end, 24.dp)
                    width = Dimension.preferredWrapContent
                    height = Dimension.preferredWrapContent
                }
            }

            13 -> {
                with(scope) {
                    // These links are identical to branch 14. The item wraps its content within
                    // the box formed by the two references, with an 8dp start inset.
                    top.linkTo(leftMarks.bottom, 0.dp)
                    start.linkTo(leftMarks.start, 8.dp)
                    end.linkTo(rightMarks.end, 0.dp)
                    bottom.linkTo(rightMarks.top, 0.dp)
                    width = Dimension.preferredWrapContent
                    height = Dimension.preferredWrapContent
                }
            }

            14 -> {
                with(scope) {
                    top.linkTo(leftMarks.bottom, 0.dp)
                    start.linkTo(leftMarks.start, 8.dp)
                    end.linkTo(rightMarks.end, 0.dp)
                    bottom.linkTo(rightMarks.top, 0.dp)
                    width = Dimension.preferredWrapContent
                    height = Dimension.preferredWrapContent
                }
            }

            15 -> {
                with(scope) {
                    start.linkTo(parent.start, 0.dp)
                    // A 44dp gap is kept above and below. The item wraps its content but never
                    // grows into those gaps.
                    top.linkTo(leftMarks.bottom, 44.dp)
                    end.linkTo(parent.end, 0.dp)
                    bottom.linkTo(rightMarks.top, 44.dp)
                    width = Dimension.preferredWrapContent
                    height = Dimension.preferredWrapContent
                }
            }

            16 -> {
                with(scope) {
                    top.linkTo(leftMarks.top, 0.dp)
                    bottom.linkTo(rightMarks.top, 8.dp)
                    start.linkTo(leftMarks.end, 8.dp)
                    end.linkTo(parent.end, 8.dp)
                    // The width runs from 8dp after `leftMarks` to 8dp before the parent's end.
                    // The wrapped height is centred between the top of `leftMarks` and 8dp above
                    // `rightMarks`.
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
            }

            17 -> {
                with(scope) {
                    // Branch 20 repeats these links. Example: with a 360dp-wide parent and
                    // `leftMarks` ending at 48dp, the width is 360 − 16 − (48 + 8) = 288dp.
                    linkTo(start = leftMarks.end, end = parent.end, startMargin = 8.dp, endMargin = 16.dp)
                    top.linkTo(rightMarks.bottom, 16.dp)
                    width = Dimension.fillToConstraints
                }

            }

            18 -> {
                with(scope) {
                    // These links are identical to branch 21 and differ from branch 17 only by the
                    // 8dp top gap.
                    linkTo(start = leftMarks.end, end = parent.end, startMargin = 8.dp, endMargin = 16.dp)
                    top.linkTo(rightMarks.bottom, 8.dp)
                    width = Dimension.fillToConstraints
                }
            }

            19 -> {
                with(scope) {
                    linkTo(start = parent.start, end = leftMarks.start, startMargin = 16.dp)
                    linkTo(top = leftMarks.top, bottom = rightMarks.bottom)
                    width = Dimension.fillToConstraints
                    // Both dimensions fill their spans. The width runs from 16dp inside the
                    // parent's start to `leftMarks.start`, and the height runs from the top of
                    // `leftMarks` to the bottom of `rightMarks`.
                    height = Dimension.fillToConstraints
                }

            }

            20 -> {
                with(scope) {
                    linkTo(start = leftMarks.end, end = parent.end, startMargin = 8.dp, endMargin = 16.dp)
                    top.linkTo(rightMarks.bottom, 16.dp)
                    width = Dimension.fillToConstraints
                }
            }

            21 -> {
                with(scope) {
                    linkTo(start = leftMarks.end, end = parent.end, startMargin = 8.dp, endMargin = 16.dp)
                    top.linkTo(rightMarks.bottom, 8.dp)
                    width = Dimension.fillToConstraints
                }
            }

            22 -> {
                with(scope) {
                    top.linkTo(leftMarks.bottom, 4.dp)
                    start.linkTo(parent.start, 16.dp)
                    end.linkTo(rightMarks.start, 4.dp)
                    width = Dimension.fillToConstraints
                }
            }

            23 -> {
                with(scope) {
                    top.linkTo(parent.top, Dimensions.dimen_16dp)
                    start.linkTo(parent.start, Dimensions.dimen_16dp)
                    // The end margin is the sum of two dimension tokens, added as `Dp` values.
                    end.linkTo(leftMarks.start, Dimensions.dimen_4dp + Dimensions.dimen_2dp)
                    bottom.linkTo(rightMarks.top, 0.dp)
                    width = Dimension.fillToConstraints
                }
            }

            24 -> {
                with(scope) {
                    top.linkTo(parent.top, 16.dp)
                    start.linkTo(parent.start, 16.dp)
                    // The bottom is tied to the top of `leftMarks`, so the item centres vertically
                    // between 16dp below the parent's top and that reference.
                    bottom.linkTo(leftMarks.top, 0.dp)
                    end.linkTo(rightMarks.start, 16.dp)
                    width = Dimension.fillToConstraints
                }
            }

            25 -> {
                with(scope) {
                    // The wrapped height is centred against the parent's full height. The width
                    // fills the gap between the two references.
                    top.linkTo(parent.top, 0.dp)
                    start.linkTo(leftMarks.end, Dimensions.dimen_16dp)
                    bottom.linkTo(parent.bottom, 0.dp)
                    end.linkTo(rightMarks.start, 0.dp)
                    width = Dimension.fillToConstraints
                }
            }

            26 -> {
                with(scope) {
                    start.linkTo(leftMarks.end, AllosDimensions.Spacing.spacingSm)
                    // Only the start and top are linked, using spacing tokens from
                    // `AllosDimensions` rather than fixed dp values.
                    top.linkTo(rightMarks.bottom, AllosDimensions.Spacing.spacing3xs)
                }
            }

            27 -> {
                with(scope) {
                    top.linkTo(leftMarks.top, 0.dp)
                    bottom.linkTo(leftMarks.bottom, 0.dp)

                    start.linkTo(leftMarks.end, 0.dp)
                    end.linkTo(rightMarks.start, 0.dp)
                    // Like branch 7, but with no margins. The item centres on `leftMarks`
                    // vertically and spans exactly the gap between the references.
                    width = Dimension.fillToConstraints
                }
            }

            else -> {
                with(scope) {
                    // Any `classId` outside 0 to 27, negatives included, lands here. The item
                    // centres vertically on `leftMarks`, and its wrapped width is capped by the
                    // gap between the references less 8dp on each side.
                    top.linkTo(leftMarks.top, 0.dp)
                    bottom.linkTo(leftMarks.bottom, 0.dp)

                    start.linkTo(leftMarks.end, 8.dp)
                    end.linkTo(rightMarks.start, 8.dp)
                    width = Dimension.preferredWrapContent
                }
            }
        }
    }
}
