/*
 * Links the referenced element to its parent's end, top and bottom, with no start link. Width and
 * height are set to Dimension.matchParent, so it fills the parent.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ProgressIndicatorRefConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            width = Dimension.matchParent
            height = Dimension.matchParent
        }

    }
}
