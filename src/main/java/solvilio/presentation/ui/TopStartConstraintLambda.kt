/*
 * Stateless constraint block that pins a composable's top and start edges to its parent's, so one
 * shared object serves every use.
 */
package solvilio.presentation.ui

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object TopStartConstraintLambda : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }

}
