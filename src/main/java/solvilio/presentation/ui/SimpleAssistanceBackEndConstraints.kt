/*
 * Constraint block that pins an element's end to its parent's end with a 16dp margin and centres
 * it vertically between the parent's top and bottom.
 */
package solvilio.presentation.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object SimpleAssistanceBackEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.end.linkTo(constrain.parent.end, margin = 16.dp)
        constrain.top.linkTo(constrain.parent.top)
        constrain.bottom.linkTo(constrain.parent.bottom)
    }
}
