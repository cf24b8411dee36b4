/*
 * Places the Clear button 16.dp below the parent's top, 28.dp above its bottom and 24.dp from its
 * start, with its end 12.dp before the Apply button's start.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

class ClearButtonConstraints(
    private val applyButton: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        val top = parent.top
        scope.top.linkTo(top, 16.dp)

        val start = this.applyButton.start
        // Apply's start links back to this end, so the two buttons refer to each other
        // horizontally. Neither width is fixed, and each fills the space its links leave.
        scope.end.linkTo(start, 12.dp)

        scope.start.linkTo(parent.start, 24.dp)

        scope.bottom.linkTo(parent.bottom, 28.dp)

        // Width e Height
        scope.width = Dimension.fillToConstraints
        // Height wraps the content. With both top and bottom linked, the button sits inside the
        // band between the 16.dp and 28.dp margins.
        scope.height = Dimension.wrapContent
    }
}
