/*
 * Pins a reference to the parent's start, top and end edges, with parent width and content height.
 * DepartmentFilterConstraintSet applies it to the headline, whose bottom edge anchors the top of
 * the list.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object HeadlineConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(ref: ConstrainScope) {
        ref.run {
            start.linkTo(
                parent.start
            )
            top.linkTo(
                parent.top
            )
            end.linkTo(
                parent.end
            )
            width = Dimension.matchParent
            height = Dimension.wrapContent
        }
    }
}
