/*
 * Stateless constraint block that pins a composable's bottom and end edges to its parent's, so one
 * shared object serves every use.
 */
package solvilio.presentation.ui

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object BottomEndConstraintLambda : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
    }
}
