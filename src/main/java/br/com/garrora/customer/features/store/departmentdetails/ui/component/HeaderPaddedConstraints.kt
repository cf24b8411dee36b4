/*
 * Constraint block that places a header 16 dp below the parent's top and 16 dp from its start.
 */
package br.com.garrora.customer.features.store.departmentdetails.ui.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/** Constraints para o header das seções com padding. */
object HeaderPaddedConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 16.dp)
        scope.start.linkTo(scope.parent.start, 16.dp)
    }
}
