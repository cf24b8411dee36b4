package dalsanex.presentation.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints placed against another reference; classId picks the layout: 5 the coupon snackbar's
 * message (before its action label), 6 the snackbar's action label (after the message), any other
 * a block below the reference (the offline benefit carousel's collection under its header).
 */
class ShimmerLoadConstraint(
    private val ref: ConstrainedLayoutReference,
    private val classId: Int = 0,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = scope.run {
        when (classId) {
            5 -> {
                start.linkTo(parent.start, 16.dp)
                top.linkTo(parent.top, 14.dp)
                bottom.linkTo(parent.bottom, 14.dp)
                end.linkTo(ref.start, 8.dp)
                width = Dimension.fillToConstraints
            }
            6 -> {
                end.linkTo(parent.end, 16.dp)
                top.linkTo(ref.top)
                bottom.linkTo(ref.bottom)
            }
            else -> {
                top.linkTo(ref.bottom, 16.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
        }
    }
}
