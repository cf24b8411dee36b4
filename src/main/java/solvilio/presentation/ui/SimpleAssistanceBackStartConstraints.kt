/*
 * Constraint block that links an element's start, top and bottom to the parent, each with a 16dp
 * margin, so it sits vertically centred inside that inset.
 */
package solvilio.presentation.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object SimpleAssistanceBackStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(constrain.parent.start, margin = 16.dp)
        constrain.top.linkTo(constrain.parent.top, margin = 16.dp)
        constrain.bottom.linkTo(constrain.parent.bottom, margin = 16.dp)
    }
}
