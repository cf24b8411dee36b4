/*
 * Places a composable 16 dp from the parent's top and start edges; its end and bottom stay
 * unconstrained.
 */
package br.com.garrora.promotions.implementation.goals.presentation.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal val ContentTopStartConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, 16.dp)
    start.linkTo(parent.start, 16.dp)
}
