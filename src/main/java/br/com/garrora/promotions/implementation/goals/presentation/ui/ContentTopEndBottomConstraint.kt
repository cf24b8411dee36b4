/*
 * Pins a composable to the parent's top, end and bottom edges with zero margins, leaving its start
 * edge unconstrained.
 */
package br.com.garrora.promotions.implementation.goals.presentation.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal val ContentTopEndBottomConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, 0.dp)
    end.linkTo(parent.end, 0.dp)
    bottom.linkTo(parent.bottom, 0.dp)
}
