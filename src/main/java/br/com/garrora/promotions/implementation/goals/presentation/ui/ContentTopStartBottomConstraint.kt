/*
 * Anchors a composable 16 dp from the parent's start and 48 dp below its top, flush with the
 * bottom.
 */
package br.com.garrora.promotions.implementation.goals.presentation.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal val ContentTopStartBottomConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, 48.dp)
    start.linkTo(parent.start, 16.dp)
    bottom.linkTo(parent.bottom, 0.dp)
}
