/*
 * Constraint block that links an element to the parent's top, start and end without margins,
 * placing it at the top and centred horizontally.
 */
package solvilio.presentation.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object SolviLioComponentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.top.linkTo(constrain.parent.top)
        constrain.start.linkTo(constrain.parent.start)
        constrain.end.linkTo(constrain.parent.end)
    }
}
