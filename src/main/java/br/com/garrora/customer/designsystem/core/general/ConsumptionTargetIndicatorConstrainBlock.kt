/*
 * Constraint block that pins a composable to the parent's end, top and bottom edges. Its width
 * wraps its content, and its height stretches between the top and bottom links.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ConsumptionTargetIndicatorConstrainBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(anchor = scope.parent.end)
        scope.top.linkTo(anchor = scope.parent.top)
        scope.bottom.linkTo(anchor = scope.parent.bottom)
        scope.width = Dimension.wrapContent
        // fillToConstraints spans the parent only because both top and bottom are linked above.
        scope.height = Dimension.fillToConstraints
    }
}
