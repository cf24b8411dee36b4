/*
 * Pins a layout reference to the parent's start, end and bottom edges, with parent width and
 * content height. DepartmentFilterConstraintSet applies it to the "bottom_group_constraints"
 * reference.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object BottomGroupConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(ref: ConstrainScope) {
        ref.run {
            start.linkTo(
                parent.start
            )
            end.linkTo(
                parent.end
            )
            bottom.linkTo(
                parent.bottom
            )
            width = Dimension.matchParent
            height = Dimension.wrapContent
        }
    }
}
